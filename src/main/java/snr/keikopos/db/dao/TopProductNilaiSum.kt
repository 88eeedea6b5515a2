/*
 * Result row with summed quantity and summed value per product code.
 */
package snr.keikopos.db.dao

data class TopProductNilaiSum(
    val kodeBarang: String,
    val namaBarang: String?,
    val totalQty: Double,
    val totalNilai: Double
)
