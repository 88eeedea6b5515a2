/*
 * Checks that courier payables, giros and production records saved through a RepositorySwitcher
 * reach a shared test server, and that a second session reads them back. Each test gets a server
 * from the UjiSesi helper, calls AkunUji.bukaBaru, and builds a session for one OperationMode
 * against the server's address. In LAN mode, saves are checked directly on the server's rows, and
 * another client's journal and stock writes are read back through repositories. In cloud mode, the
 * first session pushes with uploadUnsynced and the second pulls each table with downloadDelta. One
 * test closes the server to show that a failed write raises TulisServerGagalException and leaves
 * the local journal line in place.
 */
package snr.keikopos.sync

import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import snr.keikopos.AkunUji
import snr.keikopos.db.entities.BilyetGiroEntity
import snr.keikopos.db.entities.HutangExpedisiEntity
import snr.keikopos.db.entities.JurnalDetailEntity
import snr.keikopos.db.entities.JurnalHeadEntity
import snr.keikopos.db.entities.ProductionMaterialUseEntity
import snr.keikopos.db.entities.ProductionOrderEntity
import snr.keikopos.db.entities.ProductionPaymentEntity
import snr.keikopos.db.entities.ProductionResultEntity
import snr.keikopos.models.StockModel
import snr.keikopos.shared.repository.OperationMode
import snr.keikopos.shared.repository.RemoteJurnalRepository
import snr.keikopos.shared.repository.RemoteStockRepository
import snr.keikopos.shared.repository.RepositorySwitcher
import snr.keikopos.shared.repository.TulisServerGagalException

/** Courier payables, giros and production records on the server, in LAN and cloud sessions. */
class DomainOnlineTest {
    /**
     * Shared by the helpers and tests of this instance and closed by tutup after each test.
     */
    private val uji = UjiSesi()

    @AfterTest
    fun tutup() = uji.close()

    /**
     * The giro starts at nilai 500_000. The cloud test later edits it to 750_000 and expects the
     * second account to see 750_000, which shows that the re-sent edit reached the server.
     */
    private val giro = BilyetGiroEntity(
        id = "bg1", noBG = "BG-001", tanggal = TGL, jatuhTempo = "2024-06-01", nilai = 500_000.0, bank = "BCA",
        status = "BEREDAR", tipe = "MASUK", sumber = "MANUAL",
    )

    /**
     * Saves one row through each of six repositories: payable he1, giro bg1, and production order
     * SPK-1 with its material use, result and payment. All production rows carry noSpk "SPK-1", so
     * later getByNoSpk and selectByNoSpk reads find them. Material use goes through saveBatch with
     * a one-item list.
     */
    private suspend fun RepositorySwitcher.simpanSemua() {
        hutangExpedisiRepository.save(
            HutangExpedisiEntity(id = "he1", expedisiId = "E01", tanggal = TGL, jumlah = 75_000.0, metodeBayar = "KAS")
        )
        bilyetGiroRepository.save(giro)
        localProductionOrderRepository.save(ProductionOrderEntity(id = "spk1", noSpk = "SPK-1", kodeProduk = "P01", qtyRencana = 10.0))
        localProductionMaterialUseRepository.saveBatch(
            listOf(ProductionMaterialUseEntity(id = "m1", noSpk = "SPK-1", kodeBahan = "B01", qty = 4.0, kodeLokasi = "TK"))
        )
        localProductionResultRepository.save(
            ProductionResultEntity(id = "r1", noSpk = "SPK-1", kodeProduk = "P01", qty = 6.0, kodeLokasi = "TK", tanggal = TGL)
        )
        localProductionPaymentRepository.save(ProductionPaymentEntity(id = "p1", noSpk = "SPK-1", tanggal = TGL, jumlah = 20_000.0))
    }

    /**
     * Reads isSynced straight from the DAOs for he1 and bg1. The !! makes the test fail if either
     * row is missing from this session's database. The tests expect [1, 1] both after a push and
     * after a pull.
     */
    private suspend fun RepositorySwitcher.isSyncedSemua() =
        listOf(db.hutangExpedisiDao().selectById("he1")!!.isSynced, db.bilyetGiroDao().selectById("bg1")!!.isSynced)

    @Test
    fun lanSavesGoThroughToTheServerAndReadsComeFromIt() = runBlocking {
        val server = uji.tokoServer()
        AkunUji.bukaBaru()
        uji.sesi(OperationMode.LOCAL_LAN, server.alamat).simpanSemua()
        // Server rows are JSON objects, and jsonPrimitive.content turns each field into a plain
        // string for comparison.
        assertEquals(listOf("he1"), server.baris("HutangExpedisi").map { it["id"]!!.jsonPrimitive.content })
        assertEquals(listOf("BG-001"), server.baris("BilyetGiro").map { it["noBG"]!!.jsonPrimitive.content })

        // Another client writes a journal and a stock row to the same server.
        val lain = uji.klien()
        // The other client writes to the server through Remote repositories, not through any
        // session. Session b can therefore only find jh9 and st9 by reading from the server.
        RemoteJurnalRepository(lain, server.alamat).saveHeadAndDetails(
            JurnalHeadEntity(id = "jh9", noTrx = "JU-9", tanggal = TGL, jenisTrx = "JU", nominal = 1000.0, keterangan = "lain",
                sourceTable = "", sourceId = "", userId = "admin"),
            listOf(JurnalDetailEntity(id = "jd9", headId = "jh9", idx = 1, kodeAkun = "1-1100", namaAkun = "Kas", debet = 1000.0, keterangan = "")),
        )
        RemoteStockRepository(lain, server.alamat).saveStock(StockModel(id = "st9", kode = "B09", lokasi = "TK"))

        // A LAN client with an empty database reads all of it from the server.
        AkunUji.bukaBaru()
        val b = uji.sesi(OperationMode.LOCAL_LAN, server.alamat)
        // The expected values come from simpanSemua in the first session: qtyRencana 10, material
        // B01 with 4, result 6 and payment 20_000.
        assertEquals(10.0, b.localProductionOrderRepository.getByNoSpk("SPK-1")!!.qtyRencana)
        assertEquals(listOf("B01" to 4.0), b.localProductionMaterialUseRepository.getByNoSpk("SPK-1").map { it.kodeBahan to it.qty })
        assertEquals(listOf(6.0), b.localProductionResultRepository.getByNoSpk("SPK-1").map { it.qty })
        assertEquals(listOf(20_000.0), b.localProductionPaymentRepository.getByNoSpk("SPK-1").map { it.jumlah })
        assertEquals("JU-9", b.localJurnalRepository.getHeadById("jh9")!!.noTrx)
        // The date range 0 to Long.MAX_VALUE, with limit 10 and offset 0, covers any tanggal. Only
        // JU-9 is expected because simpanSemua writes no journal.
        assertEquals(listOf("JU-9"), b.localJurnalRepository.getPagedHeads("", 0L, Long.MAX_VALUE, 10, 0).map { it.noTrx })
        assertTrue("B09" in b.localStockRepository.getSemuaStock().map { it.kode })
    }

    @Test
    fun lanAutoJournalLinesAreNotDeletedWhenTheServerCannotBeRead() = runBlocking {
        val server = uji.tokoServer()
        AkunUji.bukaBaru()
        val s = uji.sesi(OperationMode.LOCAL_LAN, server.alamat)
        // The auto journal head is saved with isAuto = 1 while the server is still open, so its
        // detail ad1 exists before the failed delete.
        s.localJurnalRepository.saveHeadAndDetails(
            JurnalHeadEntity(id = "a1", noTrx = "AU-1", tanggal = TGL, jenisTrx = "JU", nominal = 50.0, keterangan = "Jual",
                sourceTable = "", sourceId = "BATCH_JUAL", isAuto = 1, userId = "admin"),
            listOf(JurnalDetailEntity(id = "ad1", headId = "a1", idx = 1, kodeAkun = "1-1100", namaAkun = "Kas", debet = 50.0, keterangan = "")),
        )
        server.close()

        // The server was closed at the step above, so the delete must throw instead of quietly
        // removing the local lines.
        assertFailsWith<TulisServerGagalException> { s.localJurnalRepository.deleteAutoDetailsByHeadId("a1") }
        // Read through the DAO, not the repository, to confirm that ad1 is still in the local
        // database after the failed delete.
        assertEquals(listOf("ad1"), s.db.jurnalDetailDao().selectDetailsByHeadId("a1").map { it.id })
    }

    @Test
    fun cloudSavesArePushedAndASecondAccountPullsThem() = runBlocking {
        val server = uji.tokoServer()
        AkunUji.bukaBaru()
        val a = uji.sesi(OperationMode.CLOUD_VPS, server.alamat)
        a.simpanSemua()
        a.bilyetGiroRepository.uploadUnsynced()
        assertEquals(listOf(1, 1), a.isSyncedSemua())
        // An edit of a pushed giro is sent again.
        a.bilyetGiroRepository.save(a.db.bilyetGiroDao().selectById("bg1")!!.copy(nilai = 750_000.0))
        a.bilyetGiroRepository.uploadUnsynced()

        AkunUji.bukaBaru()
        val b = uji.sesi(OperationMode.CLOUD_VPS, server.alamat)
        // Pulls each of the six tables into b's local database before any read below.
        b.hutangExpedisiRepository.downloadDelta()
        b.bilyetGiroRepository.downloadDelta()
        b.localProductionOrderRepository.downloadDelta()
        b.localProductionMaterialUseRepository.downloadDelta()
        b.localProductionResultRepository.downloadDelta()
        b.localProductionPaymentRepository.downloadDelta()

        assertEquals(listOf(75_000.0), b.hutangExpedisiRepository.getAllList().map { it.jumlah })
        // Expecting 750_000 rather than 500_000 shows that b received the edited giro from the
        // second upload.
        assertEquals(listOf(750_000.0), b.bilyetGiroRepository.getAllList().map { it.nilai })
        // Rows pulled by downloadDelta are expected to be stored as synced.
        assertEquals(listOf(1, 1), b.isSyncedSemua())
        // Production rows are read through the DAOs, so these checks cover what downloadDelta
        // stored locally.
        assertEquals(10.0, b.db.productionOrderDao().selectByNoSpk("SPK-1")!!.qtyRencana)
        assertEquals(listOf(4.0), b.db.productionMaterialUseDao().selectByNoSpk("SPK-1").map { it.qty })
        assertEquals(listOf(6.0), b.db.productionResultDao().selectByNoSpk("SPK-1").map { it.qty })
        assertEquals(listOf(20_000.0), b.db.productionPaymentDao().selectByNoSpk("SPK-1").map { it.jumlah })
    }
}
