package snr.keikopos.db.dao

/**
 * Projection of a product code with its summed quantity
 */
data class BarangQtySum(
    val kodeBarang: String,
    val totalQty: Double
)
