/*
 * Orders LabaRugiItem values ascending by kodeAkun; equal codes compare as zero.
 */
package snr.keikopos.shared.repository

class LabaRugiKodeAkunComparator<T> : Comparator<LabaRugiItem> {
    override fun compare(a: LabaRugiItem, b: LabaRugiItem): Int = compareValues(a.kodeAkun, b.kodeAkun)
}
