/*
 * Result row with summed quantity per product code; namaBarang may be null.
 */
package snr.keikopos.db.dao

data class TopProductSum(
    val kodeBarang: String,
    val namaBarang: String?,
    val totalQty: Double
)
