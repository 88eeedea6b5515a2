/*
 * Covers detail lines saved without idx, stock opname entries that leave out selisih or target a
 * location with no stock row, and how the value of opening stock feeds the purchase average cost.
 * Transfers, stock uses and splits are saved through their repositories. The test then reads back
 * the stored lines, the per-location stock and the ledger diagnosis. The opname test reads the
 * paged history, and the cost test traces hpp through an opening stock and one purchase.
 */
package snr.keikopos.stok

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking
import snr.keikopos.AkunUji
import snr.keikopos.db.maintenance.diagnosaStokLedger
import snr.keikopos.models.BarangModel
import snr.keikopos.models.BeliDetailModel
import snr.keikopos.models.BeliHeadModel
import snr.keikopos.models.PecahStockDetailModel
import snr.keikopos.models.PecahStockHeadModel
import snr.keikopos.models.StockOpnameModel
import snr.keikopos.models.StockUseHeadModel
import snr.keikopos.models.StockUseModel
import snr.keikopos.models.TransferStockDetailModel
import snr.keikopos.models.TransferStockHeadModel

/** Unnumbered lines, opname without selisih or stock row, cost of opening stock. */
class StokBarisOpnameTest {
    @Test
    fun unnumberedLinesAreAllStoredAndMoveTheirStock() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.gudang()
        s.barang("A01", "Kopi", 10.0)
        s.barang("A02", "Teh", 10.0)
        val transfer = s.localTransferStockRepository
        // None of these transfer lines sets idx; the read-back below shows they are numbered 0 and
        // 1 in list order.
        transfer.saveTransaction(
            TransferStockHeadModel(id = "tf1", noTrx = "TF-1", tanggal = "2024-05-10 10:00:00", lokasiAsal = "TK", lokasiTujuan = "GD"),
            listOf("A01" to 3.0, "A02" to 2.0).map { (k, q) ->
                TransferStockDetailModel(id = "tf1-$k", kodeBarang = k, qty = q, lokasiAsal = "TK", lokasiTujuan = "GD")
            }
        )
        s.localStockUseRepository.saveTransaction(
            StockUseHeadModel(id = "su1", noTrx = "SU-1", tanggal = "2024-05-10 11:00:00"),
            listOf(StockUseModel(id = "su1-1", kodeBarang = "A01", qty = 1.0), StockUseModel(id = "su1-2", kodeBarang = "A02", qty = 1.0))
        )
        // The split takes one A01 out and puts four A02 in, both at TK.
        s.localPecahStockRepository.saveTransaction(
            PecahStockHeadModel(id = "pc1", noTrx = "PC-1", tanggal = "2024-05-10 12:00:00", lokasi = "TK"),
            listOf(
                PecahStockDetailModel(id = "pc1-s", jenis = "SUMBER", kodeBarang = "A01", qty = 1.0, lokasi = "TK"),
                PecahStockDetailModel(id = "pc1-h", jenis = "HASIL", kodeBarang = "A02", qty = 4.0, lokasi = "TK"),
            )
        )
        assertEquals(listOf(0 to "A01", 1 to "A02"), transfer.getDetails("TF-1").map { it.idx to it.kodeBarang })
        assertEquals(listOf(1.0, 1.0), s.localStockUseRepository.getDetails("SU-1").map { it.qty })
        assertEquals(listOf("SUMBER", "HASIL"), s.localPecahStockRepository.getDetails("PC-1").sortedBy { it.idx }.map { it.jenis })
        // A01: 10 - 3 transferred - 1 used - 1 split = 5. A02: 10 - 2 - 1 + 4 = 11.
        assertEquals(listOf(5.0, 11.0), listOf("A01", "A02").map { s.stok(it).stok })
        assertEquals(emptyList(), diagnosaStokLedger(s.db))

        transfer.deleteTransaction("tf1")
        // Only the transfer is undone: A01 is 5 + 3 = 8 and A02 is 11 + 2 = 13. The GD rows stay
        // at 0 instead of vanishing, since stok() throws when no row matches.
        assertEquals(listOf(8.0, 13.0, 0.0, 0.0), listOf(s.stok("A01"), s.stok("A02"), s.stok("A01", "GD"), s.stok("A02", "GD")).map { it.stok })
        // A deleted stock use leaves the paged history and its count.
        s.localStockUseRepository.deleteTransaction("su1")
        assertEquals(0 to emptyList(), s.localStockUseRepository.getRecentHistory()!!.let { it.totalCount to it.items })
    }

    @Test
    fun opnameWithoutSelisihOrStockRowMovesTheStock() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.gudang()
        s.barang("B01", "Gula", 10.0)
        val repo = s.stockOpnameRepository
        // op1 leaves out selisih; the history below shows it stored as sekarang - sebelum = 9 - 10
        // = -1.
        repo.saveTransaction(StockOpnameModel(id = "op1", noTrx = "OP-1", tanggal = "2024-05-10 09:00:00", kodeBarang = "B01",
            sebelum = 10.0, sekarang = 9.0, lokasi = "TK"))
        // op2 is for GD, where B01 was never given opening stock, so this save has to reach a
        // (B01, GD) stock row by itself.
        repo.saveTransaction(StockOpnameModel(id = "op2", noTrx = "OP-2", tanggal = "2024-05-10 09:00:00", kodeBarang = "B01",
            sebelum = 0.0, sekarang = 3.0, selisih = 3.0, lokasi = "GD"))
        assertEquals(listOf(-1.0, 3.0), repo.getPagedHistory()!!.items!!.sortedBy { it.noTrx }.map { it.selisih })
        // TK drops to 9 and GD rises to 3, each moved by its own opname.
        assertEquals(9.0 to 3.0, s.stok("B01").stok to s.stok("B01", "GD").stok)
        assertEquals(emptyList(), diagnosaStokLedger(s.db))
    }

    @Test
    fun openingStockTakesTheItemCostIntoThePurchaseAverage() = runBlocking {
        val s = AkunUji.bukaBaru()
        // The item carries an hpp of 3000 before any stock exists.
        s.localBarangRepository.saveBarang(BarangModel(id = "c01", kode = "C01", nama = "Susu", satuan = "PCS", hpp = 3000.0))
        s.localBarangRepository.updateStockAwal("C01", "TK", 30.0)
        // The opening stock of 30 is valued at the item's hpp: 30 × 3000 = 90,000.
        assertEquals(3000.0 to 90_000.0, s.stok("C01").let { it.hpp to it.stokVal })

        val tgl = "2024-05-10 10:00:00"
        s.localBeliRepository.saveTransaction(
            BeliHeadModel(id = "bl1", noTrx = "BL-1", tanggal = tgl, supplier = "000", total = 49_500.0, tunai = 49_500.0,
                sisa = 0.0, sisaFaktur = 0.0, lunas = true, userId = "admin"),
            listOf(BeliDetailModel(id = "bl1-1", noTrx = "BL-1", tanggal = tgl, kodeBarang = "C01", namaBarang = "Susu",
                hpp = 3300.0, qty = 15.0, subTotal = 49_500.0, lokasi = "TK")),
            null, null, null,
        )
        // The average after buying 15 at 3300 is (90,000 + 49,500) / (30 + 15) = 139,500 / 45 =
        // 3100.
        assertEquals(3100.0, s.stok("C01").hpp, 0.001)
    }
}
