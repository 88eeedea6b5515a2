/*
 * Exercises the sales-side repositories of the RepositorySwitcher that AkunUji.bukaBaru() returns,
 * each test on a new account so no rows carry over. Items are created with barangBaru, and notes
 * are built with notaJual and barisJual, whose ids come from the note number. Each test then
 * checks stock columns, history lists and detail lines after a save, delete or undo. The cases are
 * cash sales, refusal of unknown item codes, tombstoning with stock given back, same-day edits
 * against other-day refusal, held sales with cart snapshots, sales orders and the void log.
 */
package snr.keikopos.transaksi

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import snr.keikopos.AkunUji
import snr.keikopos.db.entities.JualOrderDetailEntity
import snr.keikopos.db.entities.JualOrderHeadEntity
import snr.keikopos.models.JualVoidModel
import snr.keikopos.shared.repository.BarangTidakDikenalException
import snr.keikopos.shared.repository.TempTransaksiJenis

class PenjualanTest {
    @Test
    fun saleTakesStockAndReadsBackInHistory() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.barangBaru("B001", stokAwal = 10.0)
        val repo = s.localJualRepository

        // A fully paid cash note: total and bayar are both 4500, which is one line of 3 × 1500.
        repo.saveTransaction(notaJual("J001", 4500.0, 4500.0), listOf(barisJual("J001", "B001", 3.0)))

        // The stock row keeps the sold quantity in its own jual column, with the remaining stok
        // beside it: 10 − 3 = 7.
        assertEquals(3.0, s.stok("B001").jual)
        assertEquals(7.0, s.stok("B001").stok)
        // getRecentSales and its items are both nullable, and the !! fails the test at once if
        // either is null.
        assertEquals(listOf("J001"), repo.getRecentSales()!!.items!!.map { it.noTrx })
        assertEquals(listOf("B001" to 3.0), repo.getJualDetails("J001").map { it.kodeBarang to it.qty })
    }

    @Test
    fun unknownItemCodeIsRefusedAndNothingIsStored() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.barangBaru("B001", stokAwal = 10.0)
        val repo = s.localJualRepository

        val e = assertFailsWith<BarangTidakDikenalException> {
            // One known and one unknown code go into the same save, and the exception lists only
            // the unknown one.
            repo.saveTransaction(notaJual("J001", 3000.0, 3000.0), listOf(barisJual("J001", "B001", 1.0), barisJual("J001", "XX9", 1.0)))
        }
        assertEquals(listOf("XX9"), e.kode)
        // The whole note is refused, not just the bad line: no head is stored and B001 keeps all
        // 10.
        assertEquals(0, repo.getRecentSales()!!.totalCount)
        assertEquals(10.0, s.stok("B001").stok)
    }

    @Test
    fun deleteWithReasonTombstonesAndGivesStockBackUndeleteTakesItAgain() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.barangBaru("B001", stokAwal = 10.0)
        val repo = s.localJualRepository
        repo.saveTransaction(notaJual("J001", 6000.0, 6000.0), listOf(barisJual("J001", "B001", 4.0)))

        // Delete is keyed by the head id ("h-" plus the number, from notaJual), while undelete
        // below takes the note number itself.
        repo.deleteTransaction("h-J001", "salah input")
        // The 4 sold come back: 6 + 4 = 10.
        assertEquals(10.0, s.stok("B001").stok)
        assertEquals(0, repo.getRecentSales()!!.totalCount)
        // The deleted head stays as a row with isDeleted 1 and is seen only when includeVoid is
        // set; its lines are hidden from getJualDetails.
        assertEquals(listOf(1), repo.getRecentSales(includeVoid = true)!!.items!!.map { it.isDeleted })
        assertEquals(emptyList(), repo.getJualDetails("J001"))

        repo.undeleteTransaction("J001")
        // Undelete takes the 4 again (10 − 4 = 6) and brings the lines back.
        assertEquals(6.0, s.stok("B001").stok)
        assertEquals(listOf(0), repo.getRecentSales()!!.items!!.map { it.isDeleted })
        assertEquals(listOf(4.0), repo.getJualDetails("J001").map { it.qty })
    }

    @Test
    fun sameNumberSameDayReplacesLinesOtherDayIsRefused() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.barangBaru("B001", stokAwal = 10.0)
        val repo = s.localJualRepository
        repo.saveTransaction(notaJual("J001", 4500.0, 4500.0), listOf(barisJual("J001", "B001", 3.0)))

        // Edited later the same day: old lines give their stock back, the new ones take theirs.
        repo.saveTransaction(notaJual("J001", 1500.0, 1500.0, tanggal = "2024-05-01 18:00:00"), listOf(barisJual("J001", "B001", 1.0)))
        // 10 − 3 + 3 − 1 = 9, and only the single new line is left on the note.
        assertEquals(9.0, s.stok("B001").stok)
        assertEquals(listOf(1.0), repo.getJualDetails("J001").map { it.qty })

        // The same number on the next day makes the save throw IllegalStateException and changes
        // nothing: stock stays 9 and the stored date is still the edited one.
        assertFailsWith<IllegalStateException> {
            repo.saveTransaction(
                notaJual("J001", 7500.0, 7500.0, tanggal = "2024-05-02 09:00:00"),
                listOf(barisJual("J001", "B001", 5.0, tanggal = "2024-05-02 09:00:00"))
            )
        }
        assertEquals(9.0, s.stok("B001").stok)
        assertEquals(listOf("2024-05-01 18:00:00"), repo.getRecentSales()!!.items!!.map { it.tanggal })

        // A note whose lines carry another day is not voided.
        repo.saveTransaction(notaJual("J002", 1500.0, 1500.0), listOf(barisJual("J002", "B001", 1.0, tanggal = "2024-04-30 10:00:00")))
        // The head is dated the test day but its line is dated 2024-04-30, so the delete is
        // refused. The 1 sold stays taken (9 − 1 = 8), and both notes remain listed.
        assertFailsWith<IllegalStateException> { repo.deleteTransaction("h-J002", "batal") }
        assertEquals(8.0, s.stok("B001").stok)
        assertEquals(2, repo.getRecentSales()!!.totalCount)
    }

    @Test
    fun heldSaleIsListedResumedAndDropped() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.barangBaru("B001")
        val repo = s.localJualRepository
        // A held sale with nothing paid; namaCustomer gives the pending search below something to
        // match.
        repo.savePendingTransaction(notaJual("J009", 3000.0, 0.0).copy(namaCustomer = "Bu Ani"), listOf(barisJual("J009", "B001", 2.0)))

        // The lower-case "ani" finds "Bu Ani", so the pending search matches part of the name
        // regardless of case.
        assertEquals(listOf("J009"), repo.getPendingSales("ani")!!.map { it.noTrx })
        // The held sale is loaded by head id, and the result carries both Head and Details.
        val muat = repo.getPendingLoad("h-J009")!!
        assertEquals("J009", muat.Head!!.noTrx)
        assertEquals(listOf(2.0), muat.Details!!.map { it.qty })
        // A held sale does not count as a recorded sale, so the recent list stays empty.
        assertEquals(0, repo.getRecentSales()!!.totalCount)

        repo.deletePendingTransaction("h-J009")
        assertEquals(emptyList(), repo.getPendingSales()!!)

        // The cart snapshot keeps one row per kind and user: a newer one replaces the older.
        val temp = s.tempTransaksiRepository
        temp.saveSnapshot(TempTransaksiJenis.PENJUALAN, "admin", "J010", "{\"a\":1}", "[]")
        temp.saveSnapshot(TempTransaksiJenis.PENJUALAN, "admin", "J011", "{\"a\":2}", "[]")
        assertEquals("J011", temp.getSnapshot(TempTransaksiJenis.PENJUALAN, "admin")!!.noTrx)
        temp.deleteSnapshot(TempTransaksiJenis.PENJUALAN, "admin")
        assertNull(temp.getSnapshot(TempTransaksiJenis.PENJUALAN, "admin"))
    }

    @Test
    fun salesOrderIsSavedDeliveredAndReopened() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.barangBaru("B001")
        s.barangBaru("B002")
        val repo = s.jualOrderRepository
        val head = JualOrderHeadEntity(id = "o1", noOrder = "SO001", tanggal = HARI, customer = "000", salesman = "Budi", status = "OPEN", total = 4500.0)
        // idx orders the lines, and each line is 1 × 1500.
        fun baris(id: String, kode: String, idx: Int) =
            JualOrderDetailEntity(id = id, noOrder = "SO001", idx = idx, kodeBarang = kode, qty = 1.0, harga = 1500.0)
        repo.save(head, listOf(baris("d1", "B001", 0), baris("d2", "B002", 1)))
        // Saved again without the second line: the dropped line is gone from the order.
        repo.save(head, listOf(baris("d1", "B001", 0)))
        assertEquals(listOf("B001"), repo.getDetails("SO001").map { it.kodeBarang })
        // The salesman list is read from the saved order heads.
        assertEquals(listOf("Budi"), repo.getSalesmanList())

        // The first delivery returns true and ties the order to note J001. A second attempt on an
        // order already TERKIRIM returns false and keeps J001.
        assertTrue(repo.markDelivered("SO001", "J001", "2024-05-02"))
        assertFalse(repo.markDelivered("SO001", "J002", "2024-05-03"))
        assertEquals("TERKIRIM" to "J001", repo.getByNoOrder("SO001")!!.let { it.status to it.noTrx })
        // onlyOpen leaves out the delivered order even though its date falls inside May.
        assertEquals(emptyList(), repo.getFiltered("", "2024-05-01", "2024-05-31", null, onlyOpen = true))

        assertTrue(repo.markOpen("SO001"))
        // markOpen sets the status back to OPEN and clears the note number.
        assertEquals("OPEN" to null, repo.getByNoOrder("SO001")!!.let { it.status to it.noTrx })
        // The search text "budi" finds the order whose salesman is "Budi".
        assertEquals(listOf("SO001"), repo.getFiltered("budi", "2024-05-01", "2024-05-31", null, onlyOpen = true).map { it.noOrder })
    }

    @Test
    fun voidLogIsKeptAndReadByPeriod() = runBlocking {
        val s = AkunUji.bukaBaru()
        val repo = s.jualVoidRepository
        // The void log stands on its own: no sale or item is created first.
        repo.saveTransaction(JualVoidModel(id = "v1", noTrx = "J001", total = 4500.0, voidReason = "batal", voidAt = "2024-05-01 11:00:00"))
        repo.saveTransaction(JualVoidModel(id = "v2", noTrx = "J002", total = 1500.0, voidReason = "salah", voidAt = "2024-05-03 09:00:00"))

        assertEquals(setOf("J001", "J002"), repo.getAll().map { it.noTrx }.toSet())
        // The end bound carries a time, so all of 1 May is inside. v2 on 3 May falls outside,
        // leaving only "batal".
        assertEquals(listOf("batal"), repo.getByPeriod("2024-05-01", "2024-05-01 23:59:59").map { it.voidReason })
    }
}
