/*
 * Records one period's stock movements and derives closing stock by adding inflows and subtracting
 * outflows; unlike the batch helper, the result is not clamped at zero.
 */
package snr.keikopos.shared.stock

/**
 * Each movement defaults to zero, so stokAwal 10, beli 5, jual 3 gives stokAkhir 12; opnameSelisih
 * is added as given, so a negative value lowers stock.
 */
data class MutasiStockPeriodik(
    val stokAwal: Double = 0.0,
    val beli: Double = 0.0,
    val jual: Double = 0.0,
    val returJual: Double = 0.0,
    val returBeli: Double = 0.0,
    val transferIn: Double = 0.0,
    val transferOut: Double = 0.0,
    val opnameSelisih: Double = 0.0, 
    val used: Double = 0.0,
    val produksi: Double = 0.0,
    val pecahMasuk: Double = 0.0,
    val pecahKeluar: Double = 0.0
) {
    /**
     * Stok akhir periode: stok awal ditambah semua mutasi masuk dikurangi semua mutasi keluar.
     */
    val stokAkhir: Double get() = 
        stokAwal + beli + returJual + opnameSelisih + pecahMasuk - pecahKeluar - 
        jual - used - returBeli + transferIn - transferOut + produksi
}
