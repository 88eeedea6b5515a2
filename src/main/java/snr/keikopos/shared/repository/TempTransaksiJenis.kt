package snr.keikopos.shared.repository

/**
 * Konstanta jenis snapshot transaksi.
 */
object TempTransaksiJenis {
    /**
     * These values go into the snapshot id as "$jenis-$userId", so renaming one orphans existing
     * rows.
     */
    const val PENJUALAN = "PENJUALAN"
    const val PEMBELIAN = "PEMBELIAN"
}
