/*
 * Runs a local account against TokoServerTiruan in LAN and cloud modes and checks where each write
 * lands and what a pull brings back. LAN sessions write through to the server and store nothing
 * when it is down. Cloud sessions save locally and mark a row isSynced 1 when its push succeeded,
 * 0 otherwise; later they push, resend or pull through the session's repositories. Writes from
 * other devices are made by separate Remote repositories on their own clients posting to the same
 * server. The cursor arithmetic is checked without any server.
 */
package snr.keikopos.sync

import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import snr.keikopos.AkunUji
import snr.keikopos.models.BoundedDeviceModel
import snr.keikopos.models.CustomerModel
import snr.keikopos.models.DeviceCustomerModel
import snr.keikopos.models.LokasiModel
import snr.keikopos.models.SupplierModel
import snr.keikopos.models.TicketItemModel
import snr.keikopos.shared.repository.OperationMode
import snr.keikopos.shared.repository.RemoteBoundedDeviceRepository
import snr.keikopos.shared.repository.RemoteChangesRepository
import snr.keikopos.shared.repository.RemoteCustomerRepository
import snr.keikopos.shared.repository.RemoteDeviceCustomerRepository
import snr.keikopos.shared.repository.RemoteJualRepository
import snr.keikopos.shared.repository.RemoteLokasiRepository
import snr.keikopos.shared.repository.RemoteSupplierRepository
import snr.keikopos.shared.repository.RemoteTicketItemRepository
import snr.keikopos.shared.repository.SyncRepository
import snr.keikopos.shared.repository.TarikanGagalException
import snr.keikopos.shared.repository.TulisServerGagalException
import snr.keikopos.shared.repository.deltaMaxAgeDays
import snr.keikopos.shared.repository.versiKursorAman

class SinkronServerTest {
    private val uji = UjiSesi()

    @AfterTest
    fun tutup() = uji.close()

    @Test
    fun lanClientWritesThroughToTheServerAndStoresNothingWhenTheServerIsDown() = runBlocking {
        val server = uji.tokoServer()
        AkunUji.bukaBaru().barang("B1")
        // LAN session on the running server; the account already has item B1.
        val s = uji.sesi(OperationMode.LOCAL_LAN, server.alamat)

        s.jual("J1", "B1" to 2.0)
        assertEquals(listOf("J1"), server.notaDiServer())
        // A successful write-through also stores the sale locally, marked synced.
        assertEquals(1, s.db.jualDao().selectHeadByNoTrx("J1")!!.isSynced)

        server.close()
        val e = assertFailsWith<TulisServerGagalException> { s.jual("J2", "B1" to 1.0) }
        assertTrue("TIDAK tersimpan" in e.message!!)
        // The refused sale is not stored, and the stock sold stays at 2.0, from J1 alone.
        assertNull(s.db.jualDao().selectHeadByNoTrx("J2"))
        assertEquals(2.0, s.db.stockDao().selectByKodeDanLokasi("B1", "TK")!!.jual)
    }

    @Test
    fun cloudSaveIsPushedAndMarkedSyncedAndUploadUnsyncedSendsWhatWasLeft() = runBlocking {
        val server = uji.tokoServer()
        // A server started and closed at once gives an address that refuses connections.
        val mati = uji.tokoServer().also { it.close() }
        AkunUji.bukaBaru().barang("B1")
        val klien = uji.klien()

        // Saved while the server could not be reached: kept locally, unsynced.
        uji.sesi(OperationMode.CLOUD_VPS, mati.alamat, klien).jual("J1", "B1" to 1.0)
        val s = uji.sesi(OperationMode.CLOUD_VPS, server.alamat, klien)
        val dao = s.db.jualDao()
        // The second session works on the same open account, so J1 is visible here with isSynced
        // 0.
        assertEquals(0, dao.selectHeadByNoTrx("J1")!!.isSynced)

        s.jual("J2", "B1" to 1.0)
        assertEquals(1, dao.selectHeadByNoTrx("J2")!!.isSynced)
        assertEquals(listOf("J2"), server.notaDiServer())

        // uploadUnsynced sends the leftover J1 and marks it synced. The server then holds two
        // notes and two detail rows, one per sale.
        s.localJualRepository.uploadUnsynced()
        assertEquals(listOf("J1", "J2"), server.notaDiServer())
        assertEquals(1, dao.selectHeadByNoTrx("J1")!!.isSynced)
        assertEquals(2, server.baris("JualDetail").size)
    }

    @Test
    fun salesMarkedSyncedThatAResetServerLostAreSentAgain() = runBlocking {
        val lama = uji.tokoServer()
        val baru = uji.tokoServer()
        AkunUji.bukaBaru().barang("B1")
        val klien = uji.klien()
        // J1 reaches lama and is marked synced locally, while baru has never received it.
        uji.sesi(OperationMode.CLOUD_VPS, lama.alamat, klien).jual("J1", "B1" to 1.0)

        val repo = uji.sesi(OperationMode.CLOUD_VPS, baru.alamat, klien).localJualRepository
        // resendMissingToServer returns how many sales it sent. J1 is marked synced but missing on
        // baru, so the first run gives 1 and the second run gives 0.
        assertEquals(1, repo.resendMissingToServer())
        assertEquals(listOf("J1"), baru.notaDiServer())
        assertEquals(0, repo.resendMissingToServer())
    }

    @Test
    fun aPullLeavesALocalCustomerEditThatIsNotPushedYet() = runBlocking {
        val server = uji.tokoServer()
        val mati = uji.tokoServer().also { it.close() }
        AkunUji.bukaBaru()
        val klien = uji.klien()
        // Edited while the server could not be reached: kept locally, unsynced.
        uji.sesi(OperationMode.CLOUD_VPS, mati.alamat, klien).customerRepository
            .saveCustomer(CustomerModel(id = "c1", kode = "C01", nama = "Budi Lokal"))
        // Another client stores a different name for the same id on the server.
        RemoteCustomerRepository(uji.klien(), server.alamat).saveCustomerBatch(listOf(CustomerModel(id = "c1", kode = "C01", nama = "Budi Server")))

        val s = uji.sesi(OperationMode.CLOUD_VPS, server.alamat, klien)
        s.customerRepository.downloadDelta()
        // The pull does not overwrite the unsynced local edit: the name stays local and isSynced
        // stays 0.
        assertEquals("Budi Lokal" to 0, s.db.customerDao().selectById("c1")!!.let { it.nama to it.isSynced })
    }

    @Test
    fun pullCursorNeverPassesTheServerClockAndAnOldCursorPullsEverything() {
        // Milliseconds per day; sekarang is day 100.
        val hari = 86_400_000L
        val sekarang = 100 * hari
        // versiKursorAman clamps a cursor ahead of the server clock to the clock (now + 5000 gives
        // now) and returns 0 or an earlier cursor unchanged.
        assertEquals(0L, versiKursorAman(0L, sekarang))
        assertEquals(sekarang, versiKursorAman(sekarang + 5_000L, sekarang))
        assertEquals(sekarang - 5_000L, versiKursorAman(sekarang - 5_000L, sekarang))
        // deltaMaxAgeDays gives 60 for a cursor 10 days old. It gives 0 for a zero cursor and for
        // one 60 days old, which the test name ties to pulling everything.
        assertEquals(0L, deltaMaxAgeDays(0L, sekarang))
        assertEquals(60L, deltaMaxAgeDays(sekarang - 10 * hari, sekarang))
        assertEquals(0L, deltaMaxAgeDays(sekarang - 60 * hari, sekarang))
    }

    @Test
    fun aSaleAnotherDevicePostedArrivesThroughDownloadDelta() = runBlocking {
        val server = uji.tokoServer()
        // Two lines of 2 and 3 units at 1500 make a note total of 7500.
        val (head, details) = nota("J9", "B1" to 2.0, "B2" to 3.0)
        // Posted directly with a separate client, as another device would post it.
        RemoteJualRepository(uji.klien(), server.alamat).saveTransaction(head, details)

        AkunUji.bukaBaru()
        val s = uji.sesi(OperationMode.CLOUD_VPS, server.alamat)
        s.localJualRepository.downloadDelta()

        val dao = s.db.jualDao()
        assertEquals(7500.0, dao.selectHeadByNoTrx("J9")!!.total)
        // The pulled sale arrives already marked synced, with both detail lines.
        assertEquals(1, dao.selectHeadByNoTrx("J9")!!.isSynced)
        assertEquals(listOf("B1" to 2.0, "B2" to 3.0), dao.selectDetailsByNoTrx("J9").map { it.kodeBarang to it.qty })
    }

    @Test
    fun forceDownloadOfMasterDataBringsTheServerRows() = runBlocking {
        val server = uji.tokoServer()
        val lain = uji.klien()
        RemoteDeviceCustomerRepository(lain, server.alamat).saveBatch(listOf(DeviceCustomerModel("dc1", "C01", merek = "Samsung")))
        RemoteTicketItemRepository(lain, server.alamat).saveBatch(listOf(TicketItemModel("ti1", "T01", namaItem = "LCD", qty = 1.0)))
        // Another client fills three master tables on the server before this account is opened.
        RemoteBoundedDeviceRepository(lain, server.alamat).upsert(BoundedDeviceModel("bd1", "dev1", "KASIR-1", isAuthorized = true))

        AkunUji.bukaBaru()
        val s = uji.sesi(OperationMode.CLOUD_VPS, server.alamat)
        // A new SyncRepository pulls every master table into the session's database.
        SyncRepository().forceDownloadAllMasterData(s)

        assertEquals(listOf("C01" to "Samsung"), s.db.deviceCustomerDao().selectAll().map { it.customerKode to it.merek })
        assertEquals(listOf("LCD"), s.db.ticketItemDao().selectByTicket("T01").map { it.namaItem })
        assertEquals(listOf("KASIR-1"), s.db.boundedDeviceDao().selectAll().map { it.terminalId })
        // countActive gives 1 for the one device saved with isAuthorized = true.
        assertEquals(1, s.db.boundedDeviceDao().countActive())
    }

    @Test
    fun lanMasterSavesReachTheServerAndAnotherDevicesMasterRowsArrive() = runBlocking {
        val server = uji.tokoServer()
        AkunUji.bukaBaru()
        val s = uji.sesi(OperationMode.LOCAL_LAN, server.alamat)

        // In LAN mode, customer and item saves reach the server and are stored locally marked
        // synced. The item id "id-B1" comes from the barang helper.
        s.customerRepository.saveCustomer(CustomerModel(id = "c1", kode = "C01", nama = "Budi"))
        s.barang("B1")
        assertEquals(listOf("C01"), server.kodeDiServer("Customer"))
        assertEquals(listOf("B1"), server.kodeDiServer("Barang"))
        assertEquals(1, s.db.customerDao().selectById("c1")!!.isSynced)
        assertEquals(1, s.db.barangDao().selectById("id-B1")!!.isSynced)
        // A LAN client reads customers from the server.
        assertEquals(listOf("C01"), s.customerRepository.getCustomerList().map { it.kode })

        val lain = uji.klien()
        RemoteSupplierRepository(lain, server.alamat).saveSupplierBatch(listOf(SupplierModel(id = "s9", kode = "S09", nama = "Toko Lain")))
        RemoteLokasiRepository(lain, server.alamat).saveLokasi(LokasiModel(id = "l9", kode = "GD", nama = "Gudang"))
        // A delta pull brings in the supplier, and the full master download brings in the
        // location; another client wrote both.
        s.supplierRepository.downloadDelta()
        SyncRepository().forceDownloadAllMasterData(s)
        assertEquals("Toko Lain" to 1, s.db.supplierDao().selectByKode("S09")!!.let { it.nama to it.isSynced })
        assertEquals(listOf("GD"), s.db.lokasiDao().selectAllList().map { it.kode })
    }

    @Test
    fun changeFeedShowsTheChangedChannelOnceAndFailsLoudlyWhenOffline(): Unit = runBlocking {
        val server = uji.tokoServer()
        AkunUji.bukaBaru().barang("B1")
        val s = uji.sesi(OperationMode.CLOUD_VPS, server.alamat)
        // The changes feed is read with the session's own client.
        val feed = RemoteChangesRepository(s.client!!, server.alamat)
        val awal = feed.getChanges(0L)
        // Reading from seq 0 before any write reports no channel.
        assertEquals(emptyList(), awal.kanal)

        s.jual("J1", "B1" to 1.0)
        // After one sale, reading from the previous seq reports the Jual channel. Reading again
        // from the new seq reports nothing, so each change is seen once.
        val berubah = feed.getChanges(awal.seq)
        assertTrue("Jual" in berubah.kanal.map { it.entity })
        assertEquals(emptyList(), feed.getChanges(berubah.seq).kanal)

        server.close()
        // Offline, the feed throws instead of returning an empty list, so a caller cannot mistake
        // the failure for "no changes".
        assertFailsWith<TarikanGagalException> { feed.getChanges(berubah.seq) }
    }

    @Test
    fun lanHistoryAndDetailsAreReadFromTheServerAndAFailedReadIsNull() = runBlocking {
        val server = uji.tokoServer()
        val (head, details) = nota("J5", "B1" to 4.0)
        RemoteJualRepository(uji.klien(), server.alamat).saveTransaction(head, details)
        AkunUji.bukaBaru()
        // A fresh account in LAN mode has no local copy of J5, so history and details come from
        // the server.
        val repo = uji.sesi(OperationMode.LOCAL_LAN, server.alamat).localJualRepository

        val halaman = repo.getRecentSales(1, 20, "", null, null, false)!!
        assertEquals(1, halaman.totalCount)
        assertEquals(listOf("J5"), halaman.items!!.map { it.noTrx })
        assertEquals(listOf("B1" to 4.0), repo.getJualDetails("J5").map { it.kodeBarang to it.qty })

        server.close()
        // With the server gone, the history read returns null instead of an empty page.
        assertNull(repo.getRecentSales(1, 20, "", null, null, false))
    }
}
