/*
 * Exercises the database maintenance routines, opening a fresh account for each test. A test
 * builds documents with the laporan helpers, often damages a row directly through a DAO upsert,
 * and then runs a routine against DatabaseHelper.database. Routines that change data run first as
 * a preview (terapkan = false) to confirm nothing is written. They are then applied, and a final
 * check confirms a second pass finds nothing left to do. Figures come from the helpers' fixed hpp
 * of 1,000 and price of 1,500 per unit.
 */
package snr.keikopos.maintenance

import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import snr.keikopos.AkunUji
import snr.keikopos.db.DatabaseHelper
import snr.keikopos.db.entities.SettingTokoEntity
import snr.keikopos.db.getDatabasePath
import snr.keikopos.db.maintenance.ArahKoreksiSaldo
import snr.keikopos.db.maintenance.AuditNota
import snr.keikopos.db.maintenance.HasilHapusBarangDorman
import snr.keikopos.db.maintenance.HitungUlangStok
import snr.keikopos.db.maintenance.PihakSaldoNota
import snr.keikopos.db.maintenance.PilihanKoreksiSaldoNota
import snr.keikopos.db.maintenance.backupDatabaseFile
import snr.keikopos.db.maintenance.bersihkanBerkasCadanganLama
import snr.keikopos.db.maintenance.cekSaldoVsNota
import snr.keikopos.db.maintenance.checkpointDatabaseWal
import snr.keikopos.db.maintenance.daftarBarangDorman
import snr.keikopos.db.maintenance.diagnosaStokLedger
import snr.keikopos.db.maintenance.diagnosaStokSatuKode
import snr.keikopos.db.maintenance.hapusBarangDorman
import snr.keikopos.db.maintenance.hitungUlangPointDariNota
import snr.keikopos.db.maintenance.periksaOpnameGanda
import snr.keikopos.db.maintenance.potretTenant
import snr.keikopos.db.maintenance.rapikanOpnameGanda
import snr.keikopos.db.maintenance.reindexDatabase
import snr.keikopos.db.maintenance.resetTransaksiData
import snr.keikopos.db.maintenance.terapkanKoreksiSaldoNota
import snr.keikopos.db.maintenance.vacuumDatabase
import snr.keikopos.laporan.barangBaru
import snr.keikopos.laporan.beli
import snr.keikopos.laporan.jual
import snr.keikopos.laporan.jurnal
import snr.keikopos.laporan.pelangganBaru
import snr.keikopos.laporan.stok
import snr.keikopos.models.StockOpnameModel
import snr.keikopos.shared.laporan.StatusSelisihStok
import snr.keikopos.shared.repository.PotretBaris

class PerawatanDbTest {
    @Test
    fun backupCopiesTheDatabaseAndHousekeepingRuns() = runBlocking<Unit> {
        AkunUji.bukaBaru()
        val db = DatabaseHelper.database

        // backupDatabaseFile returns a path, and the copy must match the live file's byte length.
        val salinan = File(backupDatabaseFile(db)!!)
        assertTrue(salinan.name.startsWith("keikopos.db.backup-"))
        assertEquals(File(getDatabasePath()).length(), salinan.length())
        // Checkpoint, vacuum and reindex all report success, and the default customer 000 is still
        // readable afterwards.
        assertTrue(checkpointDatabaseWal(db))
        assertTrue(vacuumDatabase(db).isSuccess)
        assertTrue(reindexDatabase(db).isSuccess)
        assertNotNull(db.customerDao().selectByKode("000"))
    }

    @Test
    fun noteAuditFindsATamperedTotalAndRepairRecordsTheDiscount() = runBlocking<Unit> {
        val s = AkunUji.bukaBaru()
        s.barangBaru("B1"); s.beli("BL1", "B1", 10.0); s.jual("JL1", "B1", 2.0)
        val head = s.db.jualDao().selectHeadByNoTrx("JL1")!!
        // The 3,000 note's total is cut to 2,500 without a matching discount, which opens a 500
        // gap.
        s.db.jualDao().upsertHead(head.copy(total = 2500.0))
        val db = DatabaseHelper.database

        val a = AuditNota.audit(db)
        // The audit counts one note and 500 rupiah of unexplained discount.
        assertEquals(1 to 500.0, a.selisihDiskon to a.selisihDiskonRupiah)
        assertTrue(a.perluPerhatian)
        // A preview reports the same state before and after and writes no discount.
        val pratinjau = AuditNota.perbaiki(db, terapkan = false)
        assertEquals(pratinjau.sebelum, pratinjau.sesudah)
        assertEquals(0.0, s.db.jualDao().selectHeadByNoTrx("JL1")!!.discAkhir ?: 0.0)

        val hasil = AuditNota.perbaiki(db, terapkan = true)
        // Applying records the 500 as discAkhir, keeps the total at 2,500 and leaves no gap.
        assertEquals(0 to 500.0, hasil.sesudah.selisihDiskon to hasil.diskonDirapikanRupiah)
        assertEquals(1, hasil.notaDiskonDirapikan)
        val sesudah = s.db.jualDao().selectHeadByNoTrx("JL1")!!
        assertEquals(2500.0 to 500.0, sesudah.total to sesudah.discAkhir)

        // The shortfall the audit reports counts the note's charge, as the repair does.
        s.jual("JL2", "B1", 2.0)
        s.db.jualDao().upsertHead(s.db.jualDao().selectHeadByNoTrx("JL2")!!.copy(total = 2500.0, charge = 100.0))
        // JL1 is already repaired, so only JL2 shows: 3,000 + 100 charge − 2,500 = 600.
        assertEquals(1 to 600.0, AuditNota.audit(db).let { it.selisihDiskon to it.selisihDiskonRupiah })
    }

    @Test
    fun customerBalanceOutOfStepWithNotesIsShownThenCorrectedEitherWay() = runBlocking<Unit> {
        val s = AkunUji.bukaBaru()
        s.barangBaru("B1"); s.beli("BL1", "B1", 10.0)
        s.pelangganBaru("C1"); s.pelangganBaru("C2")
        s.jual("JL1", "B1", 2.0, bayar = 1000.0, customer = "C1")
        s.jual("JL2", "B1", 2.0, bayar = 1000.0, customer = "C2")
        val dao = s.db.customerDao()
        dao.upsert(dao.selectByKode("C1")!!.copy(saldo = 5000.0))
        // Each note leaves 2,000 open (3,000 − 1,000), so both stored balances disagree with their
        // notes.
        dao.upsert(dao.selectByKode("C2")!!.copy(saldo = 2600.0))
        val db = DatabaseHelper.database

        val cek = cekSaldoVsNota(db, PihakSaldoNota.CUSTOMER)
        assertEquals(listOf(Triple("C1", 5000.0, 2000.0), Triple("C2", 2600.0, 2000.0)), cek.baris.map { Triple(it.kode, it.saldo, it.sisaNota) }.sortedBy { it.first })
        // C1 takes its balance from the notes, while C2 keeps its balance and its notes are
        // changed to match.
        val pilihan = cek.baris.map { PilihanKoreksiSaldoNota(it, if (it.kode == "C1") ArahKoreksiSaldo.IKUTI_NOTA else ArahKoreksiSaldo.IKUTI_SALDO) }
        val hasil = terapkanKoreksiSaldoNota(db, pilihan)
        // Two corrections are applied, but only C2's changes a note.
        assertEquals(2 to 1, hasil.diterapkan to hasil.notaDiubah)
        assertEquals(2000.0, dao.selectByKode("C1")!!.saldo)
        // Follow-the-balance moves the note's remainder instead.
        assertEquals(2600.0, dao.selectByKode("C2")!!.saldo)
        // JL2's remainder goes from 2,000 to 2,600 to match C2's balance.
        assertEquals(2600.0, s.db.jualDao().selectHeadByNoTrx("JL2")!!.sisaFaktur)
        // After correcting, no customer's balance differs from its notes.
        assertEquals(0, cekSaldoVsNota(db, PihakSaldoNota.CUSTOMER).berbeda)
    }

    @Test
    fun pointsAreRecountedFromNotesWithTheCurrentConversion() = runBlocking<Unit> {
        val s = AkunUji.bukaBaru()
        // Sets the point conversion to 1,000 for the recount.
        s.db.settingTokoDao().upsert(SettingTokoEntity(id = "point.konversi", kode = "point.konversi", nilai = "1000"))
        s.barangBaru("B1"); s.beli("BL1", "B1", 10.0); s.pelangganBaru("C1")
        // JL1 is saved with no points; at 1,000 per point, its 3,000 earns 3.
        s.jual("JL1", "B1", 2.0, customer = "C1")
        // A walk-in note never earns points.
        s.jual("JL2", "B1", 1.0, pointGet = 2.0)
        val db = DatabaseHelper.database

        val lihat = hitungUlangPointDariNota(db)
        // Two notes would change: JL1 goes up from 0 to 3, and JL2 goes down from 2 to 0.
        assertEquals(Triple(2, 1, 1), Triple(lihat.notaBerubah, lihat.notaNaik, lihat.notaTurun))
        assertEquals(mapOf("JL1" to 3.0, "JL2" to 0.0), lihat.pratinjau.associate { it.noTrx to it.pointBaru })
        // The preview leaves the stored points untouched.
        assertEquals(0.0, s.db.jualDao().selectHeadByNoTrx("JL1")!!.pointGet)

        val hasil = hitungUlangPointDariNota(db, terapkan = true)
        // Only C1 has its point total adjusted, ending at 3.
        assertEquals(1, hasil.customerDisesuaikan)
        assertEquals(3.0, s.db.jualDao().selectHeadByNoTrx("JL1")!!.pointGet)
        assertEquals(0.0, s.db.jualDao().selectHeadByNoTrx("JL2")!!.pointGet)
        assertEquals(3.0, s.db.customerDao().selectByKode("C1")!!.point)
        // Running again after applying finds no note left to change.
        assertEquals(0, hitungUlangPointDariNota(db).notaBerubah)
    }

    @Test
    fun tamperedStockRowIsRestoredFromDocuments() = runBlocking<Unit> {
        val s = AkunUji.bukaBaru()
        s.barangBaru("B1"); s.beli("BL1", "B1", 10.0); s.jual("JL1", "B1", 3.0)
        // The row is forced to 50 in stock and 0 sold, while the documents say 10 bought and 3
        // sold.
        s.db.stockDao().upsert(s.stok("B1").copy(stok = 50.0, jual = 0.0))
        val db = DatabaseHelper.database

        val lihat = HitungUlangStok.hitungUlangStokDariDokumen(db, terapkan = false, lokal = true)
        assertEquals(1 to 1, lihat.rencana to lihat.stokTetap)
        // The preview plans one row, from 50 back to 7 (10 − 3), and leaves the stored 50 in
        // place.
        assertEquals(50.0 to 7.0, lihat.contoh.single().stokLama to lihat.contoh.single().stokBaru)
        assertEquals(50.0, s.stok("B1").stok)

        HitungUlangStok.hitungUlangStokDariDokumen(db, terapkan = true, lokal = true)
        // Applying rewrites the stock figure and both counters from the documents.
        assertEquals(Triple(7.0, 10.0, 3.0), s.stok("B1").let { Triple(it.stok, it.beli, it.jual) })
        assertEquals(0, HitungUlangStok.hitungUlangStokDariDokumen(db, terapkan = false, lokal = true).rencana)
    }

    @Test
    fun stockLedgerDiagnosisShowsACounterThatLeftItsDocuments() = runBlocking<Unit> {
        val s = AkunUji.bukaBaru()
        s.barangBaru("B1"); s.beli("BL1", "B1", 10.0); s.jual("JL1", "B1", 3.0)
        val db = DatabaseHelper.database
        // Counters that match their documents give no rows.
        assertEquals(emptyList(), diagnosaStokLedger(db))

        // The sold counter drops to 1 while the sale note still says 3, a difference of 2.
        s.db.stockDao().upsert(s.stok("B1").copy(jual = 1.0))
        val baris = diagnosaStokLedger(db).single()
        assertEquals(Triple("B1", "Barang B1", 2.0), Triple(baris.kodeBarang, baris.namaBarang, baris.selisih))
        assertEquals(StatusSelisihStok.SELISIH to 2, baris.status to baris.jumlahBaris)
        // The single-code view shows the counter's 1 beside the ledger's 3.
        assertEquals(1.0 to 3.0, diagnosaStokSatuKode(db, "B1")!!.let { it.counter.jual to it.ledger.jual })
    }

    @Test
    fun resetRemovesTransactionsAndKeepsMasterData() = runBlocking<Unit> {
        val s = AkunUji.bukaBaru()
        s.barangBaru("B1"); s.pelangganBaru("C1"); s.beli("BL1", "B1", 10.0)
        s.jual("JL1", "B1", 2.0, bayar = 0.0, customer = "C1")
        s.jurnal("JU1", "2025-03-10 10:00:00", Triple("1111011001", 100.0, 0.0), Triple("4411011001", 0.0, 100.0))

        // Reset is given the current time in milliseconds.
        val hasil = resetTransaksiData(DatabaseHelper.database, System.currentTimeMillis())
        assertEquals(emptyList(), hasil.tabelGagal)
        // No table failed, and the stock rows were zeroed.
        assertTrue(hasil.stokDinolkan)
        assertEquals(0, s.localJualRepository.getRecentSales()!!.totalCount)
        // The purchase and the journal are kept as deleted rows rather than removed.
        assertEquals(1, s.db.beliDao().selectHeadByNoTrx("BL1")!!.isDeleted)
        assertEquals(1, s.localJurnalRepository.getHeadByNoTrx("JU1")!!.isDeleted)
        assertEquals(0.0, s.stok("B1").stok)
        // C1's 3,000 credit balance is cleared, while the item and all 38 accounts remain.
        assertEquals(0.0, s.db.customerDao().selectByKode("C1")!!.saldo)
        assertNotNull(s.localBarangRepository.getBarangByKode("B1"))
        assertEquals(38, s.db.akunDao().selectAllList().size)
    }

    @Test
    fun oldBackupFilesAreSweptAndNewerOnesKept() = runBlocking<Unit> {
        AkunUji.bukaBaru()
        val db = DatabaseHelper.database
        val lama = File(backupDatabaseFile(db)!!)
        // The pause separates the two backups, because the test needs two distinct files: one to
        // be swept and one to be kept.
        Thread.sleep(5)
        val baru = File(backupDatabaseFile(db)!!)
        // Dates the older copy 40 days back, which is 40 × 24 × 3,600 × 1,000 ms.
        assertTrue(lama.setLastModified(System.currentTimeMillis() - 40L * 24 * 3600 * 1000))

        val hasil = bersihkanBerkasCadanganLama()
        // Only the aged copy is reported and removed; the newer copy and the live database stay.
        assertTrue(hasil.dihapus.any { it.endsWith("/" + lama.name) })
        assertFalse(lama.exists())
        assertTrue(baru.exists())
        assertTrue(File(getDatabasePath()).exists())
    }

    @Test
    fun duplicateStockCountsAreFoundAndTidiedToTheLatest() = runBlocking<Unit> {
        val s = AkunUji.bukaBaru()
        // Ten units are bought on 2025-03-01, before both counts.
        s.barangBaru("B1"); s.beli("BL1", "B1", 10.0, tgl = "2025-03-01 10:00:00")
        fun opname(no: String, tgl: String, sebelum: Double, sekarang: Double) = StockOpnameModel(
            id = no, noTrx = no, tanggal = tgl, kodeBarang = "B1", namaBarang = "Barang B1", sebelum = sebelum,
            sekarang = sekarang, selisih = sekarang - sebelum, hpp = 1000.0, lokasi = "TK", userId = "admin",
        )
        s.localStockOpnameRepository.saveTransaction(opname("SO1", "2025-03-02 10:00:00", 10.0, 8.0))
        // SO1 counts 10 down to 8 and SO2 counts 8 up to 9, giving two live counts for one item
        // and location.
        s.localStockOpnameRepository.saveTransaction(opname("SO2", "2025-03-03 10:00:00", 8.0, 9.0))
        val db = DatabaseHelper.database

        val baris = periksaOpnameGanda(db).baris.single()
        // Of the two live counts, one is marked for removal and the later SO2 is kept.
        assertEquals(Triple(2, 1, "SO2"), Triple(baris.opnameHidup, baris.opnameDihapus, baris.opnameSimpanNoTrx))
        // Tidying tombstones the one remaining count, SO1.
        assertEquals(1, rapikanOpnameGanda(db).opnameDitombstone)
        // The latest count stands: awal -2 + beli 10 + opname 1 = 9.
        assertEquals(Triple(9.0, 1.0, -2.0), s.stok("B1").let { Triple(it.stok, it.opname, it.awal) })
        // A second check finds no duplicates.
        assertTrue(periksaOpnameGanda(db).kosong)
    }

    @Test
    fun dormantItemsAreListedAndSoftDeleted() = runBlocking<Unit> {
        val s = AkunUji.bukaBaru()
        s.barangBaru("A"); s.barangBaru("B")
        s.beli("BL1", "A", 10.0); s.beli("BL2", "B", 10.0)
        s.jual("JL1", "A", 1.0, tgl = "2025-06-01 10:00:00")
        // A was last sold on 2025-06-01, and B only on 2024-12-01.
        s.jual("JL2", "B", 1.0, tgl = "2024-12-01 10:00:00")
        val db = DatabaseHelper.database

        // With a 2025-01-01 cutoff only B is dormant, holding 10 − 1 = 9.
        val dorman = daftarBarangDorman(db, "2025-01-01")
        assertEquals(listOf(Triple("B", 9.0, "2024-12-01 10:00:00")), dorman.map { Triple(it.kode, it.stok, it.terakhirJual) })
        // Deleting returns a result naming B; the item becomes a deleted row and drops off the
        // dormant list.
        assertEquals(HasilHapusBarangDorman(1, 1, listOf("B")), hapusBarangDorman(db, dorman.map { it.id }))
        assertEquals(1, s.db.barangDao().selectByKode("B")!!.isDeleted)
        assertEquals(emptyList(), daftarBarangDorman(db, "2025-01-01"))
    }

    @Test
    fun tenantSnapshotCountsLiveAndDeletedRowsPerTable() = runBlocking<Unit> {
        val s = AkunUji.bukaBaru()
        s.barangBaru("A"); s.barangBaru("B"); s.beli("BL1", "A", 10.0)
        // B is deleted by its id "id-B", which leaves it as a tombstone.
        s.localBarangRepository.deleteBarang("id-B")

        val p = potretTenant(DatabaseHelper.database)
        val tabel = listOf("AkunCategory", "AkunGroup", "AkunHeader", "Akun", "Barang", "BarangMultiPrice", "BarangUnit",
            "Stock", "Customer", "Supplier", "JualHead", "BeliHead", "JurnalHead", "Users", "HakAkses", "Lokasi")
        // Every listed table must appear as a key in the snapshot.
        assertEquals(emptyList(), tabel.filter { it !in p })
        // Barang counts A as live and B as a tombstone.
        assertEquals(1L to 1L, p["Barang"]!!.aktif to p["Barang"]!!.tomb)
        assertEquals(38L, p["Akun"]!!.aktif)
        // Keys with a slash hold a sub-count within a table, here the account headers with kat 1.
        assertEquals(6L, p["AkunHeader/kat=1"]!!.aktif)
        assertEquals(1L, p["Customer"]!!.aktif)
        // Keys with "#" carry a figure alongside the live row count, here for the single stock
        // row.
        assertEquals(PotretBaris(aktif = 1, nilai = 10_000), p["Stock#stok"])
    }
}
