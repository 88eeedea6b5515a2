package snr.keikopos.db.maintenance

/**
 * Each field defaults to 0.0, so a movement can list only its nonzero kinds. net() adds beli,
 * returJual, pecahMasuk and transferIn, and subtracts the rest; e.g. beli 10, jual 3, returBeli 1
 * gives 6.
 */
data class PergerakanStok(
    val beli: Double = 0.0,
    val jual: Double = 0.0,
    /** retur jual (inbound) */
    val returJual: Double = 0.0,
    /** retur beli (outbound) */
    val returBeli: Double = 0.0,
    val pecahMasuk: Double = 0.0,
    val pecahKeluar: Double = 0.0,
    /** transfer masuk (inbound) */
    val transferIn: Double = 0.0,
    /** transfer keluar (outbound) */
    val transferOut: Double = 0.0,
) {
    /** Net delta seluruh pergerakan stok: masuk dikurangi keluar. */
    fun net(): Double =
        beli + returJual + pecahMasuk -
            pecahKeluar - jual - returBeli +
            transferIn - transferOut
}
