package snr.keikopos.shared.laporan

/**
 * Komponen blok HitungStok.
 *
 * `HitungStok = Awal + Beli + ReturJual + Opname + PecahMasuk − PecahKeluar − Jual − Used − ReturBeli
 * + TransferIn − TransferOut + Produksi`
 */
data class KomponenStok(
    val awal: Double = 0.0,
    val beli: Double = 0.0,
    val jual: Double = 0.0,
    val used: Double = 0.0,
    val returBeli: Double = 0.0,
    val returJual: Double = 0.0,
    val transferIn: Double = 0.0,
    val transferOut: Double = 0.0,
    val opname: Double = 0.0,
    val produksi: Double = 0.0,
    /** Stok masuk hasil pecah. */
    val pecahMasuk: Double = 0.0,
    /** Stok keluar hasil pecah. */
    val pecahKeluar: Double = 0.0,
) {
    /**
     * Recomputed on every read from the current fields; e.g. awal 10, beli 5, jual 3 gives 12.
     */
    val hitungStok: Double
        get() = awal + beli + returJual + opname + pecahMasuk - pecahKeluar - jual - used - returBeli + transferIn - transferOut + produksi
}
