/*
 * Orders app log entries by waktu ascending, oldest entry first.
 */
package snr.keikopos.shared.repository

class AppErrorIsiWaktuComparator : Comparator<AppLogEntry> {
    override fun compare(a: AppLogEntry, b: AppLogEntry): Int = compareValues(a.waktu, b.waktu)
}
