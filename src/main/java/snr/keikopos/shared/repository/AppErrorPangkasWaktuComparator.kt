/*
 * Compares app log entries by waktu, earliest first, equal times tying.
 */
package snr.keikopos.shared.repository

class AppErrorPangkasWaktuComparator : Comparator<AppLogEntry> {
    override fun compare(a: AppLogEntry, b: AppLogEntry): Int = compareValues(a.waktu, b.waktu)
}
