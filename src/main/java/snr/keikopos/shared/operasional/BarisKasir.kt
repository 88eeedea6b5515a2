/*
 * Immutable data class row of two strings and four Double amounts, compared field-by-field.
 */
package snr.keikopos.shared.operasional

data class BarisKasir(
    val tanggal: String, val userId: String, val modal: Double,
    val penjualanTunai: Double, val setoran: Double, val selisih: Double,
)
