package snr.keikopos.db.dao

/**
 * Perbandingan stok induk dan stok varian untuk satu kode barang.
 */
data class StockVarianDiscrepancy(
    val kode: String,
    val nama: String?,
    val stokInduk: Double,
    val stokVarian: Double
)
