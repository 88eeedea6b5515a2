/*
 * Holds a PPOB verification result: an email plus an optional message.
 */
package snr.keikopos.shared.ppob

/**
 * Callers may omit pesan, which then stays null.
 */
data class HasilVerifikasiPpob(
    val email: String,
    val pesan: String? = null
)
