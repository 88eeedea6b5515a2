/*
 * Runs two account databases against one store server started through UjiSesi and checks sync
 * between them. One test pushes master data and a sale from the first session and pulls them into
 * the second. Another closes the server and checks that the failed downloads land in SyncTracker.
 * The last shows that a STAND_ALONE session uploads nothing.
 */
package snr.keikopos.sync

import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import snr.keikopos.AkunUji
import snr.keikopos.models.CustomerModel
import snr.keikopos.models.LokasiModel
import snr.keikopos.shared.repository.OperationMode
import snr.keikopos.shared.repository.SyncRepository
import snr.keikopos.shared.repository.SyncTracker

/** Two account databases ("devices") on one server stand-in. */
class DuaPerangkatTest {
    /**
     * Holds the servers and sessions opened in a test; tutup closes it.
     */
    private val uji = UjiSesi()

    @AfterTest
    fun tutup() {
        // SyncTracker holds shared state, so tracking switched on by one test is turned off before
        // the next runs.
        SyncTracker.isTracking = false
        uji.close()
    }

    @Test
    fun masterDataAndASalePushedFromOneDeviceArePulledIntoTheOther() = runBlocking<Unit> {
        val server = uji.tokoServer()
        AkunUji.bukaBaru()
        val a = uji.sesi(OperationMode.CLOUD_VPS, server.alamat)
        a.customerRepository.saveCustomer(CustomerModel(id = "c1", kode = "C01", nama = "Budi"))
        a.barang("B1")
        a.lokasiRepository.saveLokasi(LokasiModel(id = "l9", kode = "GD", nama = "Gudang"))
        a.jual("J1", "B1" to 2.0)
        // No upload is called, so in CLOUD_VPS mode the sale reaches the server as part of saving
        // it.
        assertEquals(listOf("J1"), server.notaDiServer())

        // A second fresh database, so everything b reads has to come from the server.
        AkunUji.bukaBaru()
        val b = uji.sesi(OperationMode.CLOUD_VPS, server.alamat)
        val sync = SyncRepository()
        sync.downloadAllDeltas {
            b.customerRepository.downloadDelta()
            b.localBarangRepository.downloadDelta()
            b.localJualRepository.downloadDelta()
        }
        // The GD location is not among the delta downloads above, so it arrives through this
        // master-data download.
        sync.forceDownloadAllMasterData(b)

        assertEquals("Budi" to 1, b.db.customerDao().selectByKode("C01")!!.let { it.nama to it.isSynced })
        assertEquals("Barang B1" to 1500.0, b.db.barangDao().selectByKode("B1")!!.let { it.nama to it.harga })
        val jual = b.db.jualDao()
        // The total is 2 × 1500 = 3000, and rows pulled from the server count as synced.
        assertEquals(3000.0 to 1, jual.selectHeadByNoTrx("J1")!!.let { it.total to it.isSynced })
        assertEquals(listOf("B1" to 2.0), jual.selectDetailsByNoTrx("J1").map { it.kodeBarang to it.qty })
        assertTrue("GD" in b.db.lokasiDao().selectAllList().map { it.kode })
    }

    @Test
    fun aFailedPullIsRecordedInTheSyncTracker() = runBlocking<Unit> {
        val server = uji.tokoServer()
        AkunUji.bukaBaru()
        val s = uji.sesi(OperationMode.CLOUD_VPS, server.alamat)
        // Closing the server first makes every download below fail.
        server.close()

        SyncTracker.startTracking()
        s.customerRepository.downloadDelta()
        s.localJualRepository.downloadDelta()

        assertTrue(SyncTracker.hasErrors())
        val galat = SyncTracker.getErrors()
        // Each failing download records one error under its entity name.
        assertEquals(listOf("Customer" to 1, "Jual" to 1), galat.map { it.first to it.second })
        assertTrue(galat.all { it.third.startsWith("download: ") }, galat.toString())
        // Nothing was pulled, so the pull total stays 0.
        assertEquals(0, SyncTracker.totalTarik())
        assertTrue(SyncTracker.getSummary().startsWith("Errors: [Customer: 1, Jual: 1]"), SyncTracker.getSummary())
    }

    @Test
    fun standAloneSavesPushNothingWhileAServerIsRunning() = runBlocking<Unit> {
        val server = uji.tokoServer()
        AkunUji.bukaBaru().barang("B1")
        val s = uji.sesi(OperationMode.STAND_ALONE, server.alamat)

        s.customerRepository.saveCustomer(CustomerModel(id = "c1", kode = "C01", nama = "Budi"))
        s.jual("J1", "B1" to 1.0)
        // Even explicit uploads send nothing in STAND_ALONE mode, though the running server's
        // address is given.
        s.customerRepository.uploadUnsynced()
        s.localJualRepository.uploadUnsynced()

        assertEquals(emptyList(), server.notaDiServer())
        assertEquals(emptyList(), server.kodeDiServer("Customer"))
        // Both rows stay unsynced, so nothing was marked as sent.
        assertEquals(0, s.db.jualDao().selectHeadByNoTrx("J1")!!.isSynced)
        assertEquals(0, s.db.customerDao().selectById("c1")!!.isSynced)
    }
}
