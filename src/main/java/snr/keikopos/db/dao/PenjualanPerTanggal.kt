package snr.keikopos.db.dao

/**
 * Total penjualan, HPP, dan jumlah item barang per tanggal.
 */
data class PenjualanPerTanggal(
    val tanggal: String,
    val totalSubTotal: Double,
    val totalHpp: Double,
    val itemBarang: Double,
) {
    // Selisih total penjualan dengan total HPP.
    val labaKotor: Double
        get() = totalSubTotal - totalHpp
}
