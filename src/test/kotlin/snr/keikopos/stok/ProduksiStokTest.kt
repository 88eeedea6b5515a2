/*
 * Checks how production orders affect stock and money on a fresh account database. Material use
 * lowers the material's stock at its location, production results add to the product's stock, and
 * payments and returns lower what is still owed on the order. Each test saves through the local
 * repositories, then reads the stock row, the month-close snapshot or the computed production
 * totals. Most stock checks also expect diagnosaStokLedger to report an empty list.
 */
package snr.keikopos.stok

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking
import snr.keikopos.AkunUji
import snr.keikopos.db.RepositoryHelper
import snr.keikopos.db.entities.ProductionMaterialUseEntity
import snr.keikopos.db.entities.ProductionOrderEntity
import snr.keikopos.db.entities.ProductionPaymentEntity
import snr.keikopos.db.entities.ProductionResultEntity
import snr.keikopos.db.entities.ProductionReturnEntity
import snr.keikopos.db.maintenance.diagnosaStokLedger
import snr.keikopos.laporan.ms
import snr.keikopos.shared.operasional.hitungProduksi

class ProduksiStokTest {
    /**
     * All three tests share this order; its feeRekanan of 200,000 is the starting amount owed in
     * the last test.
     */
    private val spk = ProductionOrderEntity(
        id = "spk1", noSpk = "SPK-2405-001", tanggal = "2024-05-10 08:00:00", kodeProduk = "P01", qtyRencana = 10.0,
        lokasi = "TK", tipeProduksi = "REKANAN", feeRekanan = 200_000.0,
    )

    @Test
    fun materialUseLeavesStockOnceAndComesBackOnDelete() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.barang("P01", "Roti", 0.0)
        s.barang("B01", "Tepung", 10.0)
        s.localProductionOrderRepository.save(spk)
        val bahan = ProductionMaterialUseEntity(id = "m1", noSpk = spk.noSpk, kodeBahan = "B01", qty = 4.0, kodeLokasi = "TK", tanggal = "2024-05-10 08:00:00")
        s.localProductionMaterialUseRepository.saveBatch(listOf(bahan))
        s.localProductionResultRepository.save(ProductionResultEntity(id = "r1", noSpk = spk.noSpk, kodeProduk = "P01", qty = 6.0, kodeLokasi = "TK", tanggal = "2024-05-10 16:00:00"))
        s.localProductionPaymentRepository.save(ProductionPaymentEntity(id = "b1", noSpk = spk.noSpk, tanggal = "2024-05-11", jumlah = 50_000.0))
        // Tepung starts at 10 in TK, and using 4 leaves 6 with 4 recorded as used. The result and
        // the payment saved above change neither figure.
        assertEquals(6.0 to 4.0, s.stok("B01").let { it.stok to it.used })
        assertEquals(emptyList(), diagnosaStokLedger(s.db))
        // The month-close snapshot counts the material used, as the live stock does.
        s.saldoAkunRepository.tutupBuku(5, 2024, ms(2024, 6, 1))
        assertEquals(6.0, s.stockSnapshotRepository.getSnapshotsByTanggal("2024-06-01").single { it.kode == "B01" }.stokAwal)

        // Saving the SPK's material again replaces its earlier use instead of adding to it.
        s.localProductionMaterialUseRepository.saveBatch(listOf(bahan.copy(qty = 5.0)))
        // 10 - 5 = 5, not 10 - 4 - 5 = 1.
        assertEquals(5.0, s.stok("B01").stok)
        assertEquals(emptyList(), diagnosaStokLedger(s.db))

        s.localProductionMaterialUseRepository.deleteByNoSpk(spk.noSpk)
        // Deleting by order number returns all the used material, so stock goes back to 10 and
        // used to 0.
        assertEquals(10.0 to 0.0, s.stok("B01").let { it.stok to it.used })
        assertEquals(emptyList(), diagnosaStokLedger(s.db))
        // The delete stays as an unsynced tombstone, so the next push tells the server.
        assertEquals(listOf(1), s.db.productionMaterialUseDao().selectUnsynced().map { it.isDeleted })
    }

    @Test
    fun resultForAProductWithNoStockRowCreatesIt() = runBlocking {
        val s = AkunUji.bukaBaru()
        // KUE was never given an item or opening stock, so saving the result has to create its TK
        // row, which then holds the 4 produced.
        s.localProductionResultRepository.save(ProductionResultEntity(id = "r1", noSpk = spk.noSpk, kodeProduk = "KUE", qty = 4.0, kodeLokasi = "TK", tanggal = "2024-05-10 16:00:00"))
        assertEquals(4.0, s.stok("KUE").stok)
        assertEquals(emptyList(), diagnosaStokLedger(s.db))
    }

    @Test
    fun amountOwedFallsAsTheOrderIsPaidOrClaimed() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.localProductionOrderRepository.save(spk)
        // Reads the production data again on each call, so every assertion sees the saves made
        // just before it.
        suspend fun sisa() = hitungProduksi(RepositoryHelper.sumberDataOperasional.dataProduksi()).sisaKewajiban
        assertEquals(200_000.0, sisa())

        val bayar = ProductionPaymentEntity(id = "b1", noSpk = spk.noSpk, tanggal = "2024-05-11", jumlah = 150_000.0)
        s.localProductionPaymentRepository.save(bayar)
        // The 200,000 fee minus the 150,000 payment.
        assertEquals(50_000.0, sisa())
        val retur = ProductionReturnEntity(id = "rt1", noRetur = "RP-1", noSpk = spk.noSpk, kodeProduk = "P01", qty = 2.0, nilaiKlaim = 20_000.0)
        s.localProductionReturnRepository.save(retur)
        // The return's claim of 20,000 also counts against the debt: 50,000 - 20,000 = 30,000.
        assertEquals(30_000.0, sisa())

        // A deleted payment or return no longer counts.
        s.localProductionPaymentRepository.save(bayar.copy(isDeleted = 1))
        // Saving a copy with isDeleted = 1, without calling any delete method, is enough to drop
        // the row from the sum.
        s.localProductionReturnRepository.save(retur.copy(isDeleted = 1))
        // With both rows gone, the full fee of 200,000 is owed again.
        assertEquals(200_000.0, sisa())
    }
}
