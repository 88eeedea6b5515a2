/*
 * A row holding perBulan amounts and totalYtd, optionally flagged isHeader or isTotal.
 */
package snr.keikopos.shared.repository

data class MultiBulanItem(
    val namaAkun: String,
    val isHeader: Boolean = false,
    val isTotal: Boolean = false,
    val perBulan: Map<Int, Double> = emptyMap(),
    val totalYtd: Double = 0.0
)
