/*
 * Exception holding bulan and tahun integers next to its message.
 */
package snr.keikopos.shared.repository

class EditTerlarangException(
    val bulan: Int,
    val tahun: Int,
    override val message: String,
) : Exception(message)
