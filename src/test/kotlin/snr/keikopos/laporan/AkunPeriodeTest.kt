/*
 * Checks the accounting reports against a freshly seeded account from AkunUji. The tests cover the
 * mapping from function codes to accounts, the equity change of a period with deposits and
 * drawings, month boundaries with the default time zone set to Asia/Jakarta, and refusal of a
 * journal that reuses a number. Journals are posted through s.jurnal with debit and credit
 * triples.
 */
package snr.keikopos.laporan

import java.util.TimeZone
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlinx.coroutines.runBlocking
import snr.keikopos.AkunUji
import snr.keikopos.db.entities.JurnalDetailEntity
import snr.keikopos.db.entities.JurnalHeadEntity

/** Account mapping and capital accounts of the seeded chart, periods on the local clock, reused journal number. */
class AkunPeriodeTest {
    @Test
    fun seedingMapsTheBusinessFunctionsToAccounts() = runBlocking<Unit> {
        val s = AkunUji.bukaBaru()
        // The seeded chart maps the function code KAS to the KAS account.
        assertEquals(KAS, s.connectedAccountRepository.getByFunctionCode("KAS")?.kodeAkun)
    }

    @Test
    fun capitalDepositAndDrawingShowInTheEquityChange() = runBlocking<Unit> {
        val s = AkunUji.bukaBaru()
        // In January, 10,000,000 is deposited and 200,000 is drawn through account 2231011002, so
        // each side of the equity change has one line.
        s.jurnal("M1", "2025-01-05 09:00:00", Triple(KAS, 10_000_000.0, 0.0), Triple(MODAL, 0.0, 10_000_000.0))
        s.jurnal("P1", "2025-01-20 09:00:00", Triple("2231011002", 200_000.0, 0.0), Triple(KAS, 0.0, 200_000.0))
        // A drawing of the month before is not this period's deduction.
        s.jurnal("P0", "2024-12-20 09:00:00", Triple("2231011002", 50_000.0, 0.0), Triple(KAS, 0.0, 50_000.0))

        val pm = s.laporanAkuntansiRepository.getPerubahanModal(ms(2025, 1, 1), akhirBulan(2025, 1, 31))
        assertEquals(10_000_000.0, pm.penambahan.single { it.nama == "Setoran Modal" }.jumlah)
        assertEquals(200_000.0, pm.pengurangan.single { it.nama == "Prive Pemilik" }.jumlah)
        assertEquals(10_000_000.0, pm.modalAkhir)
    }

    @Test
    fun lastDayOfTheMonthStaysInItsMonthOnTheShopsClock() = runBlocking<Unit> {
        // The process default zone is swapped, and the finally block puts it back so later tests
        // keep their own zone.
        val asal = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"))
        try {
            val s = AkunUji.bukaBaru()
            // 20:00 on 31 October in Jakarta (UTC+7) is 13:00 UTC the same day, so this sale must
            // stay in October.
            s.jurnal("O31", "2025-10-31 20:00:00", Triple(KAS, 1_000.0, 0.0), Triple(JUAL, 0.0, 1_000.0))
            s.jurnal("N05", "2025-11-05 10:00:00", Triple(KAS, 500.0, 0.0), Triple(JUAL, 0.0, 500.0))
            val lap = s.laporanAkuntansiRepository

            val lr = lap.getLabaRugiWithCompare(ms(2025, 11, 1), akhirBulan(2025, 11, 30), ms(2025, 10, 1), akhirBulan(2025, 10, 31))
            // November revenue is only the 500 sale, and the compared October figure is the 1,000
            // sale.
            assertEquals(500.0 to 1_000.0, lr.pendapatan.current to lr.pendapatan.previous)
            assertEquals(listOf("N05"), lap.getBukuBesar(KAS, ms(2025, 11, 1), akhirBulan(2025, 11, 30)).items.map { it.noTrx })
            val kasNov = lap.getNeracaMutasi(ms(2025, 11, 1), akhirBulan(2025, 11, 30)).single { it.kodeAkun == KAS }
            // The October sale becomes November's opening cash of 1,000, and November's own debit
            // movement is 500.
            assertEquals(1_000.0 to 500.0, kasNov.saldoAwal to kasNov.debitMutasi)

            // After October is closed, the balance sheet at 31 October still shows the 1,000 cash.
            s.saldoAkunRepository.tutupBuku(10, 2025, ms(2025, 11, 1))
            assertEquals(1_000.0, lap.getNeraca(akhirBulan(2025, 10, 31)).single { it.kodeAkun == KAS }.saldo)
        } finally {
            TimeZone.setDefault(asal)
        }
    }

    @Test
    fun reusedJournalNumberIsRefusedAndLeavesNoLines() = runBlocking<Unit> {
        val s = AkunUji.bukaBaru()
        s.jurnal("JU-1", "2025-01-05 09:00:00", Triple(KAS, 100.0, 0.0), Triple(JUAL, 0.0, 100.0))

        assertFailsWith<IllegalStateException> {
            // Same noTrx JU-1 with a different head id, LAIN.
            s.localJurnalRepository.saveHeadAndDetails(
                JurnalHeadEntity(id = "LAIN", noTrx = "JU-1", tanggal = "2025-01-06 09:00:00", jenisTrx = "JU", nominal = 70.0,
                    keterangan = "lain", sourceTable = "", sourceId = "", isPosted = 1, isAuto = 0, userId = "admin"),
                listOf(JurnalDetailEntity(id = "LAIN-0", headId = "LAIN", idx = 0, kodeAkun = KAS, namaAkun = KAS, debet = 70.0, kredit = 0.0, keterangan = "lain")),
            )
        }
        // The refused save leaves no detail lines under LAIN.
        assertEquals(emptyList(), s.localJurnalRepository.getDetailsByHeadId("LAIN"))
    }
}
