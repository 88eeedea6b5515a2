/*
 * Tests the money flows that follow a sale: customer payments against a credit note, a sales
 * return that cuts the note, cash in and out, the cashier's day totals, and the action and error
 * logs. A receivable starts from a note saved through localJualRepository with bayar below total.
 * Payments and returns then lower the note's sisaFaktur and the customer's saldo, and deleting
 * them puts both back. Each test begins from a new account from AkunUji.bukaBaru().
 */
package snr.keikopos.transaksi

import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import snr.keikopos.AkunUji
import snr.keikopos.db.getDatabasePath
import snr.keikopos.models.KasKeluarModel
import snr.keikopos.models.KasMasukModel
import snr.keikopos.models.PiutangModel
import snr.keikopos.models.ReturJualHeadModel
import snr.keikopos.models.ReturJualModel
import snr.keikopos.shared.repository.AksiLog
import snr.keikopos.shared.repository.AppErrorLog

class PiutangKasTest {
    @Test
    fun creditSaleIsPaidOffByCustomerPaymentsAndDeletingOneReopensIt() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.barangBaru("B001", stokAwal = 10.0)
        s.pelangganBaru("C01")
        // bayar 0 leaves all 10000 owed through the sisa and sisaFaktur that notaJual computes,
        // and pointGet 2 is meant for C01.
        s.localJualRepository.saveTransaction(notaJual("J001", 10000.0, 0.0, customer = "C01", pointGet = 2.0), listOf(barisJual("J001", "B001", 2.0)))
        val piutang = s.localPiutangRepository
        val pelanggan = s.customerRepository.getCustomerByKode("C01")!!
        // Saving the note raises the customer's saldo by the unpaid 10000 and point by 2.
        assertEquals(10000.0 to 2.0, pelanggan.saldo to pelanggan.point)

        piutang.saveTransaction(PiutangModel(id = "p1", noTrx = "PP1", tanggal = HARI, customer = "C01", bayar = 4000.0, tunai = 4000.0, jualId = "J001", userId = "admin"))
        // 10000 − 4000 = 6000 is still open.
        assertEquals(listOf(6000.0 to false), piutang.getUnpaidInvoices("C01").map { it.sisaFaktur to it.lunas })
        piutang.saveTransaction(PiutangModel(id = "p2", noTrx = "PP2", tanggal = HARI, customer = "C01", bayar = 6000.0, tunai = 6000.0, jualId = "J001", userId = "admin"))
        // getHeadsByIds takes head ids, hence "h-J001".
        val nota = s.localJualRepository.getHeadsByIds(listOf("h-J001")).single()
        // The second payment clears the rest (6000 − 6000 = 0), so the note is lunas, drops out of
        // the unpaid list, and the saldo falls to 0.
        assertEquals(0.0 to true, nota.sisaFaktur to nota.lunas)
        assertEquals(emptyList(), piutang.getUnpaidInvoices("C01"))
        assertEquals(0.0, s.customerRepository.getCustomerByKode("C01")!!.saldo)

        // Payments are deleted by id. Removing p2 puts its 6000 back on both the note and the
        // saldo and hides PP2 from the recent list.
        piutang.deleteTransaction("p2")
        assertEquals(listOf(6000.0 to false), piutang.getUnpaidInvoices("C01").map { it.sisaFaktur to it.lunas })
        assertEquals(6000.0, s.customerRepository.getCustomerByKode("C01")!!.saldo)
        assertEquals(listOf("PP1"), piutang.getRecentPiutang()!!.items!!.map { it.noTrx })
    }

    @Test
    fun salesReturnCutsTheNoteAndBringsStockBack() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.barangBaru("B001", stokAwal = 10.0)
        s.pelangganBaru("C01")
        // Selling 5 on credit leaves stock at 5.
        s.localJualRepository.saveTransaction(notaJual("J001", 10000.0, 0.0, customer = "C01"), listOf(barisJual("J001", "B001", 5.0)))
        val repo = s.localReturJualRepository

        // 2 returned × 1500 = 3000. "Potong Nota" with noFakturPotong J001 takes that amount off
        // the note.
        repo.saveTransaction(
            ReturJualHeadModel(id = "rj1", noTrx = "RJ1", tanggal = HARI, customer = "C01", nominal = 3000.0, metodeBayar = "Potong Nota", noFakturPotong = "J001", userId = "admin"),
            listOf(ReturJualModel(id = "rjd1", noTrx = "RJ1", tanggal = HARI, kodeBarang = "B001", qty = 2.0, harga = 1500.0, lokasi = "TK"))
        )
        // 10 − 5 + 2 = 7, and the 2 are also counted in returJual.
        assertEquals(2.0, s.stok("B001").returJual)
        assertEquals(7.0, s.stok("B001").stok)
        // 10000 − 3000 = 7000 on both the note and the saldo.
        assertEquals(listOf(7000.0), s.localPiutangRepository.getUnpaidInvoices("C01").map { it.sisaFaktur })
        assertEquals(7000.0, s.customerRepository.getCustomerByKode("C01")!!.saldo)
        assertEquals(listOf(2.0), repo.getDetails("RJ1")!!.map { it.qty })

        // Returns are deleted and restored by note number, unlike the cash rows below, which go by
        // id. Deleting gives back stock 5 and the full 10000.
        repo.deleteTransaction("RJ1")
        assertEquals(5.0, s.stok("B001").stok)
        assertEquals(listOf(10000.0), s.localPiutangRepository.getUnpaidInvoices("C01").map { it.sisaFaktur })
        repo.undeleteTransaction("RJ1")
        assertEquals(listOf(7000.0), s.localPiutangRepository.getUnpaidInvoices("C01").map { it.sisaFaktur })
    }

    @Test
    fun cashInAndOutAreSavedDeletedAndRestored() = runBlocking {
        val s = AkunUji.bukaBaru()
        val masuk = s.localKasMasukRepository
        val keluar = s.localKasKeluarRepository
        masuk.saveTransaction(KasMasukModel(id = "km1", noTrx = "KM1", tanggal = HARI, jumlah = 50000.0, keterangan = "modal", userId = "admin", lokasi = "TK"))
        keluar.saveTransaction(KasKeluarModel(id = "kk1", noTrx = "KK1", tanggal = HARI, jumlah = 20000.0, keterangan = "parkir", userId = "admin", lokasi = "TK"))
        assertEquals(listOf(50000.0), masuk.getPagedHistory()!!.items!!.map { it.jumlah })
        // The end bound carries 23:59:59, so the whole day counts.
        assertEquals(1, keluar.getCount("", "2024-05-01", "2024-05-01 23:59:59"))

        masuk.deleteTransaction("km1")
        keluar.deleteTransaction("kk1")
        assertEquals(0, masuk.getPagedHistory()!!.totalCount)
        // The deleted cash-in row is kept, and is seen only with includeVoid.
        assertEquals(1, masuk.getPagedHistory(includeVoid = true)!!.totalCount)
        // Empty search and dates cover every row, as the getPaged call below also relies on; the
        // count is 0 because the row is deleted.
        assertEquals(0, keluar.getCount("", "", ""))

        masuk.undeleteTransaction("km1")
        keluar.undeleteTransaction("kk1")
        assertEquals(listOf("KM1"), masuk.getPaged("", "", "", 10, 0).map { it.noTrx })
        assertEquals(listOf("parkir"), keluar.getPagedHistory()!!.items!!.map { it.keterangan })
    }

    @Test
    fun cashierDayAddsUpTheDayAgainstModalAndSetoran() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.barangBaru("B001", stokAwal = 10.0)
        s.localJualRepository.saveTransaction(notaJual("J001", 30000.0, 30000.0), listOf(barisJual("J001", "B001", 2.0)))
        s.localKasMasukRepository.saveTransaction(KasMasukModel(id = "km1", noTrx = "KM1", tanggal = HARI, jumlah = 5000.0, userId = "admin"))
        s.localKasKeluarRepository.saveTransaction(KasKeluarModel(id = "kk1", noTrx = "KK1", tanggal = HARI, jumlah = 2000.0, userId = "admin"))
        val repo = s.localDailyUserRepository

        // The same id is posted twice, first with only modal and then with only setoran. Both
        // values survive, so a null argument leaves the stored value as it was.
        assertTrue(repo.postDailyUser("du1", "2024-05-01", "admin", modal = 100000.0, setoran = null))
        assertTrue(repo.postDailyUser("du1", "2024-05-01", "admin", modal = null, setoran = 132000.0))
        val hari = repo.getDailyUsers("2024-05-01", calculate = true).single()

        assertEquals(30000.0, hari.jualTunai)
        // 30000 in sales + 5000 cash in − 2000 cash out = 33000.
        assertEquals(33000.0, hari.tunai)
        assertEquals(100000.0 to 132000.0, hari.modal to hari.setoran)
        // 132000 − (100000 + 33000) = −1000, so the setoran is 1000 short.
        assertEquals(-1000.0, hari.selisih)
        assertEquals(listOf("du1"), repo.getDailyUsersPeriode("2024-05-01", "2024-05-31").map { it.id })
    }

    @Test
    fun actionAndErrorLogsAreWrittenNextToTheDatabaseAndReadBack() = runBlocking {
        AkunUji.bukaBaru()
        // This entry is written while the first account is open, and the check on sync-error.jsonl
        // below shows it does not reach the next account's file.
        AppErrorLog.lapor("SYNC", "Beli", "galat akun sebelumnya", "IllegalStateException", 400)
        // Another account is opened: its logs hold only its own entries.
        AkunUji.bukaBaru()
        // The logs sit in a diagnostics folder beside the database file.
        val diag = File(File(getDatabasePath()).parentFile, "diagnostics")
        AksiLog.catat("simpan", "Jual", "J001", ket = "nota baru")
        AppErrorLog.lapor("SYNC", "Jual", "Server menolak nota J001", "IllegalStateException", 500)
        AppErrorLog.lapor("SYNC", "Jual", "connection refused", "ConnectException")

        assertTrue(File(diag, "aksi.jsonl").readText().contains("J001"))
        // The lower-case "j001" finds the key "J001".
        assertEquals(listOf("Jual" to "J001"), AksiLog.riwayat(cari = "j001").map { it.entity to it.kunci })
        val teksError = File(diag, "sync-error.jsonl").readText()
        assertTrue(teksError.contains("Server menolak nota"))
        assertFalse(teksError.contains("akun sebelumnya"))
        AppErrorLog.lupakanMemoriUntukUji()
        // After lupakanMemoriUntukUji, only one Jual entry is ready to send, the one with 500. The
        // ConnectException entry, logged without a status, is not among them.
        assertEquals(listOf(500), AppErrorLog.siapKirim().filter { it.entity == "Jual" }.map { it.httpStatus })
    }
}
