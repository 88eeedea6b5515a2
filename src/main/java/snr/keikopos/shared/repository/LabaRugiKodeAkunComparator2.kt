package snr.keikopos.shared.repository

import kotlin.comparisons.compareValues

/**
 * Orders items by kodeAkun; the type parameter T is never used.
 */
class LabaRugiKodeAkunComparator2<T> : Comparator<LabaRugiItem> {
    override fun compare(a: LabaRugiItem, b: LabaRugiItem): Int = compareValues(a.kodeAkun, b.kodeAkun)
}
