package snr.keikopos.db.dao

/**
 * Samakan stok barang bervarian di tabel Stock (lokasi "TK") dengan jumlah stok
 * seluruh varian aktifnya. Barang tanpa varian atau tanpa baris Stock dibiarkan.
 */
suspend fun syncStockFromVariants(kode: String, stockDao: StockDao, varianDao: BarangVarianDao) {
    val varian = varianDao.selectByBarang(kode)
    if (varian.isEmpty()) return
    val baris = stockDao.selectByKodeDanLokasi(kode, "TK") ?: return
    val stokBaru = varian.sumOf { it.stok }
    // Equal totals return early so rowVersion and isSynced stay untouched. Otherwise stokVal is
    // recomputed, e.g. 5 × hpp 2000 = 10000.
    if (baris.stok == stokBaru) return
    stockDao.upsert(
        baris.copy(
            stok = stokBaru,
            stokVal = stokBaru * baris.hpp,
            rowVersion = System.currentTimeMillis(),
            isSynced = 0,
        ),
    )
}
