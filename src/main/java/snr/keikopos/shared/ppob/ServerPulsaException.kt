/*
 * Holds a server rejection's code, HTTP status, action and optional retry seconds. kodePenyedia
 * matches the code, then the message text, against the given tokens, and pesanUntukKasir falls
 * back to a generic text.
 */
package snr.keikopos.shared.ppob

class ServerPulsaException(
    val code: String,
    message: String,
    val httpStatus: Int,
    val aksi: String,
    val retryAfterDetik: Int? = null
) : Exception(message) {
    fun kodePenyedia(daftar: Set<String>): String? =
        code.takeIf(daftar::contains)
            ?: daftar.firstOrNull { token ->
                message?.contains(token) == true
            }

    fun pesanUntukKasir(): String = message?.takeIf { it.isNotBlank() }
        ?: "Server Pulsa menolak permintaan ($aksi). Coba lagi."
}
