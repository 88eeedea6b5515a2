/*
 * Orders NeracaMutasiItem values ascending by kodeAkun; equal codes compare as zero.
 */
package snr.keikopos.shared.repository

class NeracaMutasiKodeAkunComparator<T> : Comparator<NeracaMutasiItem> {
    override fun compare(a: NeracaMutasiItem, b: NeracaMutasiItem): Int = compareValues(a.kodeAkun, b.kodeAkun)
}
