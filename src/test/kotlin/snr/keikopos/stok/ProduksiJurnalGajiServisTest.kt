/*
 * Database-backed tests for production, the general journal, payroll sync and service tickets,
 * each on a fresh account from AkunUji. The head and baris helpers build journal rows with fixed
 * values apart from ids, dates and amounts. ServerGaji stands in for the payroll sync server by
 * recording each pushed row as a prefixed key. The tests check read-backs after saves, soft
 * deletes, undeletes and uploads.
 */
package snr.keikopos.stok

import java.time.LocalDate
import java.time.ZoneOffset
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import snr.keikopos.AkunUji
import snr.keikopos.db.entities.DiagnostikChecklistEntity
import snr.keikopos.db.entities.GajiBayarEntity
import snr.keikopos.db.entities.GajiDetailEntity
import snr.keikopos.db.entities.GajiHeadEntity
import snr.keikopos.db.entities.JurnalDetailEntity
import snr.keikopos.db.entities.JurnalHeadEntity
import snr.keikopos.db.entities.KaryawanEntity
import snr.keikopos.db.entities.KasBonKaryawanEntity
import snr.keikopos.db.entities.ProductionMaterialUseEntity
import snr.keikopos.db.entities.ProductionOrderEntity
import snr.keikopos.db.entities.ProductionResultEntity
import snr.keikopos.db.entities.ServiceTicketEntity
import snr.keikopos.db.entities.TicketItemEntity
import snr.keikopos.db.entities.WarrantyEntity
import snr.keikopos.shared.repository.GajiBayarSyncDto
import snr.keikopos.shared.repository.GajiDetailSyncDto
import snr.keikopos.shared.repository.GajiHeadSyncDto
import snr.keikopos.shared.repository.KaryawanSyncDto
import snr.keikopos.shared.repository.KasBonSyncDto
import snr.keikopos.shared.repository.PenggajianRepository
import snr.keikopos.shared.repository.PenggajianSyncSource
import snr.keikopos.shared.repository.paksaBolehPushUntukTes

class ProduksiJurnalGajiServisTest {

    @Test
    fun productionResultGoesIntoStockAndVoidTakesItBack() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.barang("P01", "Roti", 2.0)
        s.barang("B01", "Tepung", 10.0)
        s.localProductionOrderRepository.save(
            ProductionOrderEntity(id = "spk1", noSpk = "SPK-2405-001", tanggal = "2024-05-10 08:00:00", kodeProduk = "P01", qtyRencana = 10.0, lokasi = "TK")
        )
        s.localProductionMaterialUseRepository.saveBatch(
            listOf(ProductionMaterialUseEntity(id = "m1", noSpk = "SPK-2405-001", kodeBahan = "B01", qty = 4.0, kodeLokasi = "TK"))
        )
        val hasil = ProductionResultEntity(id = "r1", noSpk = "SPK-2405-001", kodeProduk = "P01", qty = 6.0, kodeLokasi = "TK", tanggal = "2024-05-10 16:00:00")
        s.localProductionResultRepository.save(hasil)

        // The order's number is found as the highest with its prefix, and the material use is read
        // back by order number.
        assertEquals("SPK-2405-001", s.localProductionOrderRepository.getMaxNoSpkWithPrefix("SPK-2405"))
        assertEquals(listOf(4.0), s.localProductionMaterialUseRepository.getByNoSpk("SPK-2405-001").map { it.qty })
        // Production of 6 lifts stock to 8, and the product is typed BARANG_JADI. Stock stays 2
        // above the production total in every check (8 = 6 + 2, 11 = 9 + 2, 5 = 3 + 2).
        assertEquals(Triple(6.0, 8.0, "BARANG_JADI"), s.stok("P01").let { Triple(it.produksi, it.stok, it.tipeProduk) })

        // A result without a location counts at the shop; a voided result drops out of the sum.
        s.localProductionResultRepository.save(hasil.copy(id = "r2", qty = 3.0, kodeLokasi = null))
        assertEquals(9.0 to 11.0, s.stok("P01").let { it.produksi to it.stok })
        // Saving r1 again with isDeleted = 1 overwrites it, so production falls to r2's 3 and
        // getByNoSpk lists only r2.
        s.localProductionResultRepository.save(hasil.copy(isDeleted = 1))
        assertEquals(3.0 to 5.0, s.stok("P01").let { it.produksi to it.stok })
        assertEquals(listOf("r2"), s.localProductionResultRepository.getByNoSpk("SPK-2405-001").map { it.id })
    }

    /**
     * Builds a journal head of type JURNAL_UMUM with nominal 100 and user admin. isAuto and
     * sourceId mark the automatic sales heads in the numbering test.
     */
    private fun head(id: String, noTrx: String, tanggal: String, keterangan: String = "Setor modal", isAuto: Int = 0, sourceId: String = "") =
        JurnalHeadEntity(
            id = id, noTrx = noTrx, tanggal = tanggal, jenisTrx = "JURNAL_UMUM", nominal = 100.0, keterangan = keterangan,
            sourceTable = "", sourceId = sourceId, isAuto = isAuto, userId = "admin"
        )

    /**
     * Builds a journal line whose account name is the account code, with zero debit and credit
     * unless given.
     */
    private fun baris(id: String, headId: String, idx: Int, akun: String, debet: Double = 0.0, kredit: Double = 0.0) =
        JurnalDetailEntity(id = id, headId = headId, idx = idx, kodeAkun = akun, namaAkun = akun, debet = debet, kredit = kredit, keterangan = "")

    @Test
    fun manualJournalSaveUpdateDeleteUndelete() = runBlocking {
        val j = AkunUji.bukaBaru().localJurnalRepository
        val h = head("j1", "JU-2405-0001", "2024-05-10 10:00:00")
        val d1 = baris("d1", "j1", 0, "1101", debet = 100.0)
        val d2 = baris("d2", "j1", 1, "3101", kredit = 100.0)
        // The first save includes a zero-credit line, d5.
        j.saveHeadAndDetails(h, listOf(d1, d2, baris("d5", "j1", 2, "3101", kredit = 0.0)))
        // Saving again without a line drops that line.
        j.saveHeadAndDetails(h, listOf(d1, d2))
        assertEquals(listOf("d1", "d2"), j.getDetailsByHeadId("j1").map { it.id })

        // The third argument lists lines to remove: d2 goes, and d3 and d4 split the 100 credit
        // into 60 and 40. The head's description changes in the same call.
        j.updateHeadAndDetails(
            h.copy(keterangan = "Setor modal awal"),
            listOf(d1, baris("d3", "j1", 1, "3101", kredit = 60.0), baris("d4", "j1", 2, "3102", kredit = 40.0)),
            listOf(d2),
        )
        assertEquals("Setor modal awal", j.getHeadById("j1")!!.keterangan)
        assertEquals(listOf("d1", "d3", "d4"), j.getDetailsByHeadId("j1").map { it.id })

        // Deleting the head hides it and its lines from the lists.
        j.deleteHead("j1")
        assertTrue(j.getAllHeadList().isEmpty())
        assertTrue(j.getDetailsByHeadId("j1").isEmpty())
        // Only the lines deleted with the head come back; lines dropped by earlier saves stay out.
        j.undeleteHead("j1")
        assertEquals(listOf("d1", "d3", "d4"), j.getDetailsByHeadId("j1").map { it.id })
        // After undelete, j1 shows among the unsynced heads.
        assertEquals(listOf("j1"), j.selectUnsynced().map { it.id })
    }

    @Test
    fun journalNumberingAutoCleanupAndPaging() = runBlocking {
        val j = AkunUji.bukaBaru().localJurnalRepository
        j.saveHeadAndDetails(head("j1", "JU-2405-0001", "2024-05-10 10:00:00"), listOf(baris("d1", "j1", 0, "1101", debet = 100.0)))
        j.saveHeadAndDetails(head("j2", "JU-2405-0002", "2024-05-11 10:00:00", "Bayar sewa"), emptyList())
        j.saveHeadAndDetails(head("j3", "JU-2406-0001", "2024-06-01 10:00:00"), emptyList())
        // a1 and a2 are automatic heads, each tied to one day's sales batch. m1 is manual but
        // shares a1's sourceId.
        j.saveHeadAndDetails(head("a1", "AU-1", "2024-05-10 23:00:00", "Jual", 1, "BATCH_JUAL_2024-05-10"), listOf(baris("ad1", "a1", 0, "1101", debet = 50.0)))
        j.saveHeadAndDetails(head("a2", "AU-2", "2024-05-11 23:00:00", "Jual", 1, "BATCH_JUAL_2024-05-11"), emptyList())
        j.saveHeadAndDetails(head("m1", "JU-2405-0003", "2024-05-10 12:00:00", "Koreksi", 0, "BATCH_JUAL_2024-05-10"), emptyList())

        // The highest number for a prefix is returned, or null when none match.
        assertEquals("JU-2405-0003", j.getMaxNoTrxWithPrefix("JU-2405"))
        assertNull(j.getMaxNoTrxWithPrefix("JU-2407"))

        // Deleting automatic heads for a day removes only a1 and its line. m1 stays, despite
        // sharing the sourceId, because it is not automatic, and a2 belongs to another day.
        assertEquals(1, j.deleteAutoBySourceDate("2024-05-10"))
        assertNull(j.getAllHeadList().firstOrNull { it.id == "a1" })
        assertTrue(j.getDetailsByHeadId("a1").isEmpty())
        assertEquals(setOf("j1", "j2", "j3", "a2", "m1"), j.getAllHeadList().map { it.id }.toSet())

        // Converts a day to epoch milliseconds at UTC midnight, the form the paging and count
        // queries take.
        fun ms(d: String) = LocalDate.parse(d).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        // Heads come newest first. a2 and j2 fall on the end day and are included even though the
        // end value is that day's midnight, so the end day counts in full. j3, in the next month,
        // is out.
        assertEquals(listOf("a2", "j2", "m1", "j1"), j.getPagedHeads("", ms("2024-05-10"), ms("2024-05-11"), 10, 0).map { it.id })
        // A page size of 1 at offset 2 gives the third row, m1.
        assertEquals(listOf("m1"), j.getPagedHeads("", ms("2024-05-10"), ms("2024-05-11"), 1, 2).map { it.id })
        assertEquals(4, j.countHeads("", ms("2024-05-10"), ms("2024-05-11")))
        // The text filter matches the description "Setor modal" on j1 and j3, and the period count
        // of 5 reflects a1's removal.
        assertEquals(2, j.countHeads("modal", ms("2024-05-01"), ms("2024-06-30")))
        assertEquals(5, j.countByPeriod(ms("2024-05-01"), ms("2024-06-30")))
    }

    /**
     * Fake sync source: each push appends "prefix:key" to diterima in call order, and every pull
     * returns null.
     */
    private class ServerGaji : PenggajianSyncSource {
        val diterima = mutableListOf<String>()
        override suspend fun pushKaryawan(list: List<KaryawanSyncDto>) { diterima += list.map { "K:" + it.id } }
        override suspend fun pullKaryawan(lastVersion: Long): List<KaryawanSyncDto>? = null
        override suspend fun pushGajiHead(list: List<GajiHeadSyncDto>) { diterima += list.map { "GH:" + it.noTrx } }
        override suspend fun pullGajiHead(lastVersion: Long): List<GajiHeadSyncDto>? = null
        override suspend fun pushGajiDetail(list: List<GajiDetailSyncDto>) { diterima += list.map { "GD:" + it.id } }
        override suspend fun pullGajiDetail(lastVersion: Long): List<GajiDetailSyncDto>? = null
        override suspend fun pushGajiBayar(list: List<GajiBayarSyncDto>) { diterima += list.map { "GB:" + it.noTrx } }
        override suspend fun pullGajiBayar(lastVersion: Long): List<GajiBayarSyncDto>? = null
        override suspend fun pushKasBon(list: List<KasBonSyncDto>) { diterima += list.map { "KB:" + it.noTrx } }
        override suspend fun pullKasBon(lastVersion: Long): List<KasBonSyncDto>? = null
    }

    @Test
    fun payrollRowsWaitForUploadAndAreMarkedSyncedOnceSent() = runBlocking {
        val db = AkunUji.bukaBaru().penggajianRepository.db
        db.karyawanDao().upsert(KaryawanEntity(id = "k1", nama = "Budi", gajiPokok = 3_000_000.0))
        db.kasBonDao().upsert(KasBonKaryawanEntity(id = "kb1", noTrx = "KB-2405-1", tanggal = "2024-05-03", karyawanId = "k1", namaKaryawan = "Budi", jumlah = 500_000.0, userId = "admin"))
        db.gajiDao().upsertHeads(listOf(GajiHeadEntity(id = "g1", noTrx = "GJ-2405-1", periode = "2024-05", tanggal = "2024-05-31", totalBruto = 3_500_000.0, totalNeto = 3_350_000.0, userId = "admin")))
        db.gajiDao().upsertDetails(listOf(GajiDetailEntity(id = "gd1", noTrx = "GJ-2405-1", idx = 0, karyawanId = "k1", gajiPokok = 3_000_000.0, tunjangan = 500_000.0, potongan = 100_000.0, pph21 = 50_000.0, neto = 3_350_000.0)))
        db.gajiBayarDao().upsert(listOf(GajiBayarEntity(id = "gb1", noTrx = "GB-2405-1", tanggal = "2024-05-31", karyawanId = "k1", namaKaryawan = "Budi", jumlah = 3_350_000.0, potongBon = 500_000.0, userId = "admin")))
        // Before upload there is one unsynced row in each of the five payroll tables.
        assertEquals(listOf(1, 1, 1, 1, 1), listOf(
            db.karyawanDao().selectUnsynced().size, db.kasBonDao().selectUnsynced().size, db.gajiDao().selectUnsyncedHead().size,
            db.gajiDao().selectUnsyncedDetail().size, db.gajiBayarDao().selectUnsynced().size,
        ))

        val server = ServerGaji()
        // Forces push permission without a server session, then resets it to null in finally so
        // other tests are unaffected.
        paksaBolehPushUntukTes = true
        try {
            PenggajianRepository(db, server).uploadUnsynced()
        } finally {
            paksaBolehPushUntukTes = null
        }
        // uploadUnsynced pushes employees, payroll heads, payroll details, payments and cash
        // advances in that order. Afterwards every table reports zero unsynced rows.
        assertEquals(listOf("K:k1", "GH:GJ-2405-1", "GD:gd1", "GB:GB-2405-1", "KB:KB-2405-1"), server.diterima)
        assertEquals(listOf(0, 0, 0, 0, 0), listOf(
            db.karyawanDao().selectUnsynced().size, db.kasBonDao().selectUnsynced().size, db.gajiDao().selectUnsyncedHead().size,
            db.gajiDao().selectUnsyncedDetail().size, db.gajiBayarDao().selectUnsynced().size,
        ))
    }

    @Test
    fun serviceTicketWithItemsChecklistAndWarrantyIsReadBackAndDeleted() = runBlocking {
        val s = AkunUji.bukaBaru()
        val tiket = ServiceTicketEntity(id = "t1", noTicket = "SRV-001", deviceId = "dev1", tglMasuk = "2024-05-10 09:00:00", totalBiaya = 650_000.0)
        s.serviceTicketRepository.save(tiket)
        s.ticketItemRepository.saveAll(listOf(
            TicketItemEntity(id = "i1", noTicket = "SRV-001", urutan = 1, namaItem = "LCD", qty = 1.0, harga = 500_000.0, subTotal = 500_000.0),
            TicketItemEntity(id = "i2", noTicket = "SRV-001", urutan = 0, tipeItem = "JASA", namaItem = "Pasang", qty = 1.0, harga = 150_000.0, subTotal = 150_000.0),
        ))
        s.diagnostikChecklistRepository.saveAll(listOf(
            DiagnostikChecklistEntity(id = "c1", noTicket = "SRV-001", urutan = 1, komponen = "Baterai"),
            DiagnostikChecklistEntity(id = "c2", noTicket = "SRV-001", urutan = 0, komponen = "Layar", hasil = "RUSAK"),
        ))
        s.warrantyRepository.save(WarrantyEntity(id = "w1", serviceNoTrx = "SRV-001", tglMulai = "2024-05-12", tglSelesai = "2024-06-11"))

        assertEquals("t1", s.serviceTicketRepository.getByNoTicket("SRV-001")!!.id)
        assertEquals(listOf("t1"), s.serviceTicketRepository.getByDevice("dev1").map { it.id })
        assertEquals(listOf("t1"), s.serviceTicketRepository.getByStatus("DITERIMA").map { it.id })
        // Items and checklist entries come back ordered by urutan, not by insertion. A checklist
        // entry without hasil reads NORMAL, a new ticket has status DITERIMA and a new warranty is
        // AKTIF.
        assertEquals(listOf("i2", "i1"), s.ticketItemRepository.getByTicket("SRV-001").map { it.id })
        assertEquals(listOf("Layar" to "RUSAK", "Baterai" to "NORMAL"), s.diagnostikChecklistRepository.getByTicket("SRV-001").map { it.komponen to it.hasil })
        assertEquals(listOf("AKTIF"), s.warrantyRepository.getByService("SRV-001").map { it.status })

        // Saving the same id with a new status updates the ticket in place.
        s.serviceTicketRepository.save(tiket.copy(status = "SELESAI"))
        assertEquals(listOf("t1"), s.serviceTicketRepository.getByStatus("SELESAI").map { it.id })
        // Child rows are deleted by ticket number before the ticket itself. The warranty is
        // fetched first because delete takes the entity.
        s.ticketItemRepository.deleteByTicket("SRV-001")
        s.diagnostikChecklistRepository.deleteByTicket("SRV-001")
        s.warrantyRepository.delete(s.warrantyRepository.getById("w1")!!)
        s.serviceTicketRepository.delete(tiket)
        assertNull(s.serviceTicketRepository.getById("t1"))
        assertTrue(s.ticketItemRepository.getByTicket("SRV-001").isEmpty())
        assertTrue(s.diagnostikChecklistRepository.getByTicket("SRV-001").isEmpty())
        assertTrue(s.warrantyRepository.getByService("SRV-001").isEmpty())
    }
}
