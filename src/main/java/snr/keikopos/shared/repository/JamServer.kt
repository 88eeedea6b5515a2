package snr.keikopos.shared.repository

import io.ktor.http.Headers

/**
 * Jam Server: pembaca header longgar + simpan selisih jam device terhadap server.
 *
 * Kontrak baca-longgar: header ABSEN / NILAI RUSAK → jam lokal dipakai apa adanya.
 */
object JamServer {
    const val HEADER = "X-Keiko-Jam-Server"

    /** 0 = belum pernah dapat header. */
    @Volatile var terakhirMs: Long = 0L
        /**
         * Written only through catatDari and lupakan, so both fields always come from one header
         * reading or are both reset.
         */
        private set
    @Volatile var selisihDeviceMs: Long = 0L
        private set   // device-sekarang − server-sekarang

    /** Catat header dari balasan apa pun. Return true kalau header terbaca. */
    fun catatDari(headers: Headers): Boolean {
        // The device clock is read right after the response arrives, so network delay is counted
        // into the offset.
        val h = hitungCatatJam(headers[HEADER], System.currentTimeMillis()) ?: return false
        terakhirMs = h.jamServerMs
        selisihDeviceMs = h.selisihDeviceMs
        return true
    }

    /** Lupakan jam server dan selisih lama. */
    fun lupakan() { terakhirMs = 0L; selisihDeviceMs = 0L }

    /**
     * Offset 0 before any header means the device clock is used as is. For example, device 1000 ms
     * fast gives local time minus 1000.
     */
    fun sekarangMs(): Long = System.currentTimeMillis() - selisihDeviceMs
}
