/*
 * Orders entries by waktu ascending; entries with equal times compare as zero.
 */
package snr.keikopos.shared.repository

class AksiSiapKirimWaktuComparator : Comparator<AksiEntry> {
    override fun compare(a: AksiEntry, b: AksiEntry): Int = compareValues(a.waktu, b.waktu)
}
