/*
 * Orders NeracaItem values ascending by kodeAkun; equal codes compare as zero.
 */
package snr.keikopos.shared.repository

class NeracaKodeAkunComparator<T> : Comparator<NeracaItem> {
    override fun compare(a: NeracaItem, b: NeracaItem): Int = compareValues(a.kodeAkun, b.kodeAkun)
}
