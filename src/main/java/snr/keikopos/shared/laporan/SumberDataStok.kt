package snr.keikopos.shared.laporan

import snr.keikopos.db.entities.BarangUnitEntity
import snr.keikopos.db.entities.BatchStockEntity
import snr.keikopos.db.entities.StockEntity
import snr.keikopos.models.v_BarangModel
import snr.keikopos.shared.repository.BarangRepository
import snr.keikopos.shared.repository.BarangUnitRepository
import snr.keikopos.shared.repository.BatchStockRepository
import snr.keikopos.shared.repository.StockRepository

/**
 * Sumber data stok untuk modul Laporan: master barang (v_Barang), stok per
 * lokasi, batch dan unit serial. Dibaca lewat repository; baris terhapus
 * dibuang di sini.
 */
class SumberDataStok(
    private val barang: BarangRepository,
    private val stock: StockRepository,
    private val batch: BatchStockRepository,
    private val unit: BarangUnitRepository,
) {
    /** Barang aktif beserta stok totalnya (v_Barang). */
    suspend fun barangAktif(): List<v_BarangModel> = barang.getVBarangList()

    /** Baris stok per lokasi yang tidak terhapus. */
    suspend fun stokLokasi(): List<StockEntity> = stock.getSemuaStock().filter { it.isDeleted == 0 }

    /** Seluruh unit serial yang tidak terhapus. */
    suspend fun unitSemua(): List<BarangUnitEntity> = unit.getSemua().filter { it.isDeleted == 0 }

    /** Batch satu barang, opsional per lokasi (null = semua lokasi); kedaluwarsa terdekat dulu. */
    suspend fun batchBarang(kodeBarang: String, lokasi: String? = null): List<BatchStockEntity> =
        batch.getSemua()
            .filter { it.isDeleted == 0 && it.kodeBarang == kodeBarang && (lokasi == null || it.lokasi == lokasi) }
            .sortedWith(BatchBarangTglExpiredComparator())

    /** Cari unit serial pada barcode, kode barang atau nama (tanpa beda huruf besar/kecil). */
    suspend fun unitCari(kata: String): List<BarangUnitEntity> =
        unitSemua()
            .filter {
                // A blank word returns every non-deleted unit. Otherwise the match is a
                // case-insensitive substring on barcode, kodeBarang or nama. A null barcode or
                // nama reads as empty, so it never matches a non-blank word.
                kata.isBlank() ||
                    it.barcode.orEmpty().contains(kata, true) ||
                    it.kodeBarang.contains(kata, true) ||
                    it.nama.orEmpty().contains(kata, true)
            }
            .sortedWith(UnitCariBarcodeComparator())
}
