/*
 * Tests the stock table and the transactions that move stock, each against a fresh account
 * database. It also defines three helpers that the other stock tests share: barang and gudang set
 * up an item and the GD location, and stok reads back the single stock row for a code and
 * location. Each test saves a transaction and checks both the column it moves and the resulting
 * stok. It then edits, deletes or undeletes the transaction and checks that the figures come back.
 * The last test writes month-end snapshots and checks that each month's opening stock builds on
 * the one before.
 */
package snr.keikopos.stok

import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlinx.coroutines.runBlocking
import snr.keikopos.AkunUji
import snr.keikopos.db.entities.ProductionResultEntity
import snr.keikopos.db.entities.StockEntity
import snr.keikopos.db.maintenance.tulisSnapshotStok
import snr.keikopos.models.BarangModel
import snr.keikopos.models.LokasiModel
import snr.keikopos.models.PecahStockDetailModel
import snr.keikopos.models.PecahStockHeadModel
import snr.keikopos.models.StockModel
import snr.keikopos.models.StockOpnameModel
import snr.keikopos.models.StockUseHeadModel
import snr.keikopos.models.StockUseModel
import snr.keikopos.models.TransferStockDetailModel
import snr.keikopos.models.TransferStockHeadModel
import snr.keikopos.shared.pecah.ResepPecahStock
import snr.keikopos.shared.repository.RepositorySwitcher

/**
 * Adds an item with a random id and unit PCS, then sets its opening stock at location TK to
 * awalTk.
 */
internal suspend fun RepositorySwitcher.barang(kode: String, nama: String, awalTk: Double) {
    localBarangRepository.saveBarang(BarangModel(id = UUID.randomUUID().toString(), kode = kode, nama = nama, satuan = "PCS"))
    localBarangRepository.updateStockAwal(kode, "TK", awalTk)
}

/**
 * Adds the GD location that transfers and second-location stock refer to.
 */
internal suspend fun RepositorySwitcher.gudang() =
    lokasiRepository.saveLokasi(LokasiModel(id = UUID.randomUUID().toString(), kode = "GD", nama = "Gudang"))

/**
 * single throws when no row or more than one row matches, so every call also asserts exactly one
 * stock row for that code and location.
 */
internal suspend fun RepositorySwitcher.stok(kode: String, lokasi: String = "TK"): StockEntity =
    stockRepository.getSemuaStock().single { it.kode == kode && it.lokasi == lokasi }

class StokRepositoryTest {
    /**
     * The fixed ids and noTrx mean a second call describes the same transfer, so saving it again
     * is an edit and not a new transaction.
     */
    private fun transfer(qty: Double) = TransferStockHeadModel(
        id = "tf1", noTrx = "TF-2405-001", tanggal = "2024-05-10 10:00:00", lokasiAsal = "TK", lokasiTujuan = "GD"
    ) to listOf(TransferStockDetailModel(id = "tf1-1", kodeBarang = "C01", qty = qty, lokasiAsal = "TK", lokasiTujuan = "GD"))

    @Test
    fun stockTableKeepsOneRowPerLocationAndRecomputesTheFigure() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.gudang()
        s.barang("A01", "Beras", 10.0)
        s.localBarangRepository.updateStockAwal("A01", "GD", 4.0)
        // Opening stock is kept per location: one row for TK with 10 and one for GD with 4.
        assertEquals(mapOf("TK" to 10.0, "GD" to 4.0), s.localBarangRepository.getStockPerLokasi("A01").associate { it.lokasi to it.stok })

        // A save for a (kode, lokasi) that exists lands on that row; a new opening stock then
        // recomputes the figure from every component.
        s.stockRepository.saveStock(StockModel(id = "lain", kode = "A01", lokasi = "TK", awal = 10.0, beli = 5.0, jual = 3.0, stok = 12.0))
        // The figure becomes 20 opening + 5 bought - 3 sold = 22; the stok of 12 passed in the
        // save is not kept.
        s.localBarangRepository.updateStockAwal("A01", "TK", 20.0)
        // A01 still has two rows, TK and GD, so the save under id "lain" made no third row.
        assertEquals(2, s.stockRepository.getSemuaStock().count { it.kode == "A01" })
        assertEquals(22.0, s.stok("A01").stok)
        // GD is untouched by anything done to TK.
        assertEquals(4.0, s.stok("A01", "GD").stok)
    }

    @Test
    fun opnameSetsDifferenceSameDayReplacesAndDeleteGivesBack() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.barang("B01", "Gula", 10.0)
        val repo = s.stockOpnameRepository
        val pertama = StockOpnameModel(
            id = "op1", noTrx = "OP-1", tanggal = "2024-05-10 09:00:00", kodeBarang = "B01", namaBarang = "Gula",
            sebelum = 10.0, sekarang = 8.0, selisih = -2.0, lokasi = "TK"
        )
        repo.saveTransaction(pertama)
        // The opname column holds the difference, and stok drops from 10 to 8.
        assertEquals(-2.0 to 8.0, s.stok("B01").let { it.opname to it.stok })

        repo.saveTransaction(pertama.copy(id = "op2", noTrx = "OP-2", tanggal = "2024-05-10 15:00:00", sekarang = 7.0, selisih = -3.0))
        // A second opname on the same day replaces the first: opname is -3 and not -5, and only
        // OP-2 remains in the history.
        assertEquals(-3.0 to 7.0, s.stok("B01").let { it.opname to it.stok })
        assertEquals(listOf("OP-2"), repo.getPagedHistory()!!.items!!.map { it.noTrx })

        repo.deleteTransaction("op2")
        // Deleting OP-2 does not bring OP-1 back; the difference clears and stock returns to the
        // opening 10.
        assertEquals(0.0 to 10.0, s.stok("B01").let { it.opname to it.stok })
        repo.undeleteTransaction("op2")
        // Undeleting applies OP-2's -3 again.
        assertEquals(7.0, s.stok("B01").stok)
    }

    @Test
    fun transferMovesStockBetweenLocationsAndDeleteGivesBack() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.gudang()
        s.barang("C01", "Kopi", 10.0)
        val repo = s.localTransferStockRepository
        val (head, detail) = transfer(3.0)
        repo.saveTransaction(head, detail)
        // TK records 3 out and keeps 7 of its 10, while GD records 3 in.
        assertEquals(3.0 to 7.0, s.stok("C01").let { it.transferOut to it.stok })
        assertEquals(3.0 to 3.0, s.stok("C01", "GD").let { it.transferIn to it.stok })

        // An edit takes the old quantity back before applying the new one.
        repo.saveTransaction(head, transfer(5.0).second)
        // The result is 5 and 5. Adding the new 5 on top of the old 3 would have given 2 and 8.
        assertEquals(5.0 to 5.0, s.stok("C01").stok to s.stok("C01", "GD").stok)

        repo.deleteTransaction("tf1")
        assertEquals(10.0 to 0.0, s.stok("C01").stok to s.stok("C01", "GD").stok)
        // The voided transfer drops out of the default history but still counts when includeVoid
        // is true.
        assertEquals(0, repo.getRecentHistory()!!.totalCount)
        assertEquals(1, repo.getRecentHistory(includeVoid = true)!!.totalCount)
        repo.undeleteTransaction("tf1")
        // Undeleting brings back the edited quantity of 5, not the first 3.
        assertEquals(5.0 to 5.0, s.stok("C01").stok to s.stok("C01", "GD").stok)
    }

    @Test
    fun splitMovesSourceOutAndResultInAndOrdersResultUnderSource() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.barang("DUS", "Dus Air", 5.0)
        s.barang("PCS", "Air Pcs", 0.0)
        val repo = s.localPecahStockRepository
        repo.saveTransaction(
            PecahStockHeadModel(id = "pc1", noTrx = "PC-1", tanggal = "2024-05-10 11:00:00", lokasi = "TK"),
            listOf(
                PecahStockDetailModel(id = "pc1-s", idx = 0, jenis = "SUMBER", kodeBarang = "DUS", qty = 1.0, lokasi = "TK"),
                PecahStockDetailModel(id = "pc1-h", idx = 1, jenis = "HASIL", kodeBarang = "PCS", qty = 12.0, lokasi = "TK"),
            )
        )
        // The SUMBER line counts as pecahKeluar, so DUS goes from 5 to 4.
        assertEquals(1.0 to 4.0, s.stok("DUS").let { it.pecahKeluar to it.stok })
        // The HASIL line counts as pecahMasuk, so PCS goes from 0 to 12.
        assertEquals(12.0 to 12.0, s.stok("PCS").let { it.pecahMasuk to it.stok })
        // distinct collapses repeated codes in the ordered list. Once split, the result item must
        // come after its source.
        val urut = ResepPecahStock.urutkanProduk(s.localBarangRepository.getVBarangList()).map { it.kode }.distinct()
        assertEquals(listOf("DUS", "PCS"), urut)

        repo.deleteTransaction("pc1")
        // Deleting the split gives DUS back its 1 and takes the 12 PCS away.
        assertEquals(5.0 to 0.0, s.stok("DUS").stok to s.stok("PCS").stok)
    }

    @Test
    fun stockUseCountsAsUsedAndAnEditedOutLineStaysOutAfterUndelete() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.barang("E01", "Tisu", 10.0)
        s.barang("E02", "Sabun", 5.0)
        val repo = s.localStockUseRepository
        val head = StockUseHeadModel(id = "su1", noTrx = "SU-1", tanggal = "2024-05-10 12:00:00")
        val tisu = StockUseModel(id = "su1-1", idx = 0, kodeBarang = "E01", qty = 2.0)
        repo.saveTransaction(head, listOf(tisu, StockUseModel(id = "su1-2", idx = 1, kodeBarang = "E02", qty = 1.0)))
        // Stock use counts as used: E01 goes 10 - 2 = 8, and E02 goes 5 - 1 = 4.
        assertEquals(2.0 to 8.0, s.stok("E01").let { it.used to it.stok })
        assertEquals(4.0, s.stok("E02").stok)

        // The edit keeps only the E01 line, now at 3, so E01 is 7 and E02 gets its 1 back.
        repo.saveTransaction(head, listOf(tisu.copy(qty = 3.0)))
        assertEquals(7.0 to 5.0, s.stok("E01").stok to s.stok("E02").stok)
        repo.deleteTransaction("su1")
        assertEquals(10.0 to 5.0, s.stok("E01").stok to s.stok("E02").stok)
        repo.undeleteTransaction("su1")
        // Undeleting restores the lines as last saved: E01 is at 7, and the E02 line dropped by
        // the edit stays out, leaving E02 at 5.
        assertEquals(7.0 to 5.0, s.stok("E01").stok to s.stok("E02").stok)
    }

    @Test
    fun monthEndSnapshotHoldsClosingStockAndTheNextMonthBuildsOnIt() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.gudang()
        s.barang("C01", "Kopi", 10.0)
        s.barang("P01", "Roti", 2.0)
        // The May movements are 3 C01 sent from TK to GD on the 10th and 5 P01 produced on the
        // 15th; the stock use below falls on 2 June.
        transfer(3.0).let { (h, d) -> s.localTransferStockRepository.saveTransaction(h, d) }
        s.localProductionResultRepository.save(
            ProductionResultEntity(id = "r1", noSpk = "SPK-1", kodeProduk = "P01", qty = 5.0, kodeLokasi = "TK", tanggal = "2024-05-15 08:00:00")
        )
        s.localStockUseRepository.saveTransaction(
            StockUseHeadModel(id = "su1", noTrx = "SU-1", tanggal = "2024-06-02 12:00:00"),
            listOf(StockUseModel(id = "su1-1", kodeBarang = "C01", qty = 1.0))
        )

        tulisSnapshotStok(s.db, 2024, 5)
        val mei = s.stockSnapshotRepository.getSnapshotsByTanggal("2024-06-01").associate { (it.kode to it.lokasi) to it.stokAwal }
        // Closing May gives snapshots dated 2024-06-01: C01 TK is 10 - 3 = 7, C01 GD is 3, and P01
        // TK is 2 + 5 = 7. The June use is not counted, and no other rows appear.
        assertEquals(mapOf(("C01" to "TK") to 7.0, ("C01" to "GD") to 3.0, ("P01" to "TK") to 7.0), mei)

        tulisSnapshotStok(s.db, 2024, 6)
        // June starts from May's 7 and takes off the 1 used on 2 June, so the latest TK snapshot
        // holds 6.
        assertEquals(6.0, s.stockSnapshotRepository.getLatestSnapshot("C01", "TK")!!.stokAwal)
        // The June close is dated the first of July, even for C01 at GD, which did not move in
        // June.
        assertEquals("2024-07-01", s.stockSnapshotRepository.getLatestSnapshot("C01", "GD")!!.tanggalCheckpoint)
        // A code with no snapshot rows gives null.
        assertNull(s.stockSnapshotRepository.getLatestSnapshot("X99"))
    }
}
