/*
 * Orders entries by waktu ascending, so older entries sort first.
 */
package snr.keikopos.shared.repository

class AksiPangkasWaktuComparator : Comparator<AksiEntry> {
    override fun compare(a: AksiEntry, b: AksiEntry): Int = compareValues(a.waktu, b.waktu)
}
