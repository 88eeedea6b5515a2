/*
 * Orders entries by waktu descending; swapping the arguments puts the newest first.
 */
package snr.keikopos.shared.repository

class AksiRiwayatWaktuComparator : Comparator<AksiEntry> {
    override fun compare(a: AksiEntry, b: AksiEntry): Int = compareValues(b.waktu, a.waktu)
}
