package snr.keikopos.shared.repository

/**
 * Result of reading the server clock header once; both values come from the same device-clock
 * sample.
 */
data class HasilCatatJam(
    /** Jam server, epoch-ms. */
    val jamServerMs: Long,
    /** jam-device-sekarang − jam-server-sekarang (positif = jam HP lebih cepat). */
    val selisihDeviceMs: Long,
)
