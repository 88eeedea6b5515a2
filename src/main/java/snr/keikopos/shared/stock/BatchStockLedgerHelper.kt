package snr.keikopos.shared.stock

object BatchStockLedgerHelper {
    /**
     * Menghitung sisa stok batch dari stok awal plus trace transaksi batch.
     * Hasil dibatasi minimal nol.
     */
    fun hitungStokBatch(
        stokAwal: Double = 0.0,
        totalBeli: Double = 0.0,
        totalJual: Double = 0.0,
        totalReturJual: Double = 0.0,
        totalReturBeli: Double = 0.0
    ): Double {
        // For example, 10 + 5 + 1 - 8 - 2 = 6.
        val sisa = stokAwal + totalBeli + totalReturJual - totalJual - totalReturBeli
        // The floor hides overselling: if more is sold than stocked, the batch shows 0 instead of
        // a negative number.
        return sisa.coerceAtLeast(0.0)
    }
}
