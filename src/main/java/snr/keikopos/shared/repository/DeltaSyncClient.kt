package snr.keikopos.shared.repository

// ================================================================
// DELTA SYNC CLIENT
// ================================================================
/** Hitung versi kursor download-delta yang tidak melewati jam server; pakai min.
 *  <= 0 = full sync (biarkan 0). */
fun versiKursorAman(versiLokal: Long, jamServerMs: Long = JamServer.sekarangMs()): Long =
    if (versiLokal <= 0L) 0L else minOf(versiLokal, jamServerMs)

/** Jendela download delta default (hari). */
const val DEFAULT_DELTA_MAX_AGE_DAYS: Long = 60

/** Umur kursor (hari) mulai dari mana seluruh history ditarik ulang. */
const val FULL_HISTORY_AFTER_DAYS: Long = 60

/** Umur jendela download delta. Kalau [version] sudah berumur FULL_HISTORY_AFTER_DAYS hari atau lebih,
 *  hasilnya 0 (tanpa filter delta -> tarik seluruh history server); selain itu DEFAULT_DELTA_MAX_AGE_DAYS.
 *  version <= 0 = sync pertama = 0. */
fun deltaMaxAgeDays(version: Long, now: Long = System.currentTimeMillis()): Long {
    // A zero or negative version means no sync has happened yet, so the window is 0 and the whole
    // history is pulled.
    if (version <= 0L) return 0L
    // Integer division truncates partial days, e.g. 59.9 days gives 59, which still gets the
    // 60-day window. A version later than now gives a negative age and also gets that window.
    val umurHari = (now - version) / 86_400_000L
    // Example: a cursor 61 days old gives 0, so no delta filter is sent and the full history is
    // pulled. A cursor 10 days old gives 60.
    return if (umurHari >= FULL_HISTORY_AFTER_DAYS) 0L else DEFAULT_DELTA_MAX_AGE_DAYS
}
