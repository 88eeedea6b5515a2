/*
 * Runs the accounting reports against a fresh account filled by bukuContoh: balance sheet, profit
 * and loss with comparison, ledger, cash flow, month closing and reopening, the year-end closing
 * journal, and the journal audit. The expected figures are those the sample books produce. Each
 * test opens its own account, so no data is shared between tests.
 */
package snr.keikopos.laporan

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import snr.keikopos.AkunUji
import snr.keikopos.shared.repository.EditTerlarangException
import snr.keikopos.shared.repository.JurnalChecker
import snr.keikopos.shared.repository.JurnalPenutupService

class LaporanAkuntansiTest {
    @Test
    fun balanceSheetProfitAndLossAndLedgerFromJournals() = runBlocking<Unit> {
        val s = AkunUji.bukaBaru()
        s.bukuContoh()
        val lap = s.laporanAkuntansiRepository

        val neraca = lap.getNeraca(akhirBulan(2025, 1, 31))
        val n = neraca.associate { it.kodeAkun to it.saldo }
        assertEquals(11_400_000.0, n[KAS])
        assertEquals(1_100_000.0, n[PERSEDIAAN])
        assertEquals(2_000_000.0, n[HUTANG])
        // Current profit appears as a row under this synthetic key rather than under a real
        // account code.
        assertEquals(500_000.0, n["~~~LABA_BERJALAN~~~"])
        // Both sides come to 12,500,000. Assets are 11,400,000 cash plus 1,100,000 inventory. The
        // other side is 2,000,000 payables, 500,000 current profit and 10,000,000 capital.
        assertEquals(12_500_000.0, neraca.filter { it.namaCategory == "AKTIVA" }.sumOf { it.saldo })
        assertEquals(12_500_000.0, neraca.filter { it.namaCategory == "PASSIVA" }.sumOf { it.saldo })

        // The deleted journal of 999 is left out.
        val lr = lap.getLabaRugiWithCompare(ms(2025, 2, 1), akhirBulan(2025, 2, 28), ms(2025, 1, 1), akhirBulan(2025, 1, 31))
        // Net profit is revenue minus cost of goods minus operating expenses: 800,000 - 500,000 -
        // 0 = 300,000 now, and 1,500,000 - 900,000 - 100,000 = 500,000 in January.
        assertEquals(800_000.0 to 1_500_000.0, lr.pendapatan.current to lr.pendapatan.previous)
        assertEquals(500_000.0 to 900_000.0, lr.hpp.current to lr.hpp.previous)
        assertEquals(0.0 to 100_000.0, lr.biayaOperasional.current to lr.biayaOperasional.previous)
        assertEquals(300_000.0 to 500_000.0, lr.labaBersih.current to lr.labaBersih.previous)

        val bb = lap.getBukuBesar(KAS, ms(2025, 2, 1), akhirBulan(2025, 2, 28))
        assertEquals(11_400_000.0, bb.saldoAwal)
        // The running balance starts from January's closing cash of 11,400,000. J6 adds 800,000 to
        // reach 12,200,000, and J7 takes 1,000,000 to leave 11,200,000.
        assertEquals(listOf("J6" to 12_200_000.0, "J7" to 11_200_000.0), bb.items.map { it.noTrx to it.saldoBerjalan })
        // A credit-side account runs the other way.
        assertEquals(listOf(2_000_000.0, 1_000_000.0), lap.getBukuBesar(HUTANG, ms(2025, 1, 1), akhirBulan(2025, 2, 28)).items.map { it.saldoBerjalan })
    }

    @Test
    fun cashFlowOfAMonthBridgesOpeningAndClosingCash() = runBlocking<Unit> {
        val s = AkunUji.bukaBaru()
        s.bukuContoh()

        val ak = s.laporanAkuntansiRepository.getArusKas(ms(2025, 2, 1), akhirBulan(2025, 2, 28))
        assertEquals(11_400_000.0, ak.kasAwal)
        assertEquals(11_200_000.0, ak.kasAkhir)
        // Cash falls 200,000, from 11,400,000 to 11,200,000, all of it from operations here, so
        // the net change equals the operating total.
        assertEquals(-200_000.0, ak.totalOperasi)
        assertEquals(-200_000.0, ak.kenaikanBersih)
    }

    @Test
    fun closedMonthRefusesEditsKeepsBalancesAndReopens() = runBlocking<Unit> {
        val s = AkunUji.bukaBaru()
        s.bukuContoh()
        val saldo = s.saldoAkunRepository

        saldo.tutupBuku(1, 2025, ms(2025, 2, 1))
        // After January is closed, a January date is rejected, and the exception carries the
        // closed month and year.
        val e = assertFailsWith<EditTerlarangException> { saldo.ensurePeriodEditable(ms(2025, 1, 15, 12)) }
        assertEquals(1 to 2025, e.bulan to e.tahun)
        saldo.ensurePeriodEditable(ms(2025, 2, 15))
        assertFailsWith<Exception> { saldo.tutupBuku(1, 2025, ms(2025, 2, 1)) }
        // Balances read from the closed month and carried into the next one.
        val jan = s.laporanAkuntansiRepository.getNeraca(akhirBulan(2025, 1, 31)).associate { it.kodeAkun to it.saldo }
        assertEquals(listOf(11_400_000.0, 2_000_000.0, 10_000_000.0), listOf(jan[KAS], jan[HUTANG], jan[MODAL]))
        val feb = s.laporanAkuntansiRepository.getNeraca(akhirBulan(2025, 2, 28)).associate { it.kodeAkun to it.saldo }
        // February continues from closed January: cash goes from 11,400,000 to 11,200,000,
        // payables from 2,000,000 to 1,000,000, and capital stays the same.
        assertEquals(listOf(11_200_000.0, 1_000_000.0, 10_000_000.0), listOf(feb[KAS], feb[HUTANG], feb[MODAL]))

        saldo.tutupBuku(2, 2025, ms(2025, 3, 1))
        saldo.bukaBuku(1, 2025)
        assertFalse(saldo.isPeriodClosed(1, 2025))
        // Reopening January makes its dates editable again, even though the later February stays
        // closed.
        saldo.ensurePeriodEditable(ms(2025, 1, 15, 12))
        // Closing January again leaves the already closed February closed.
        saldo.tutupBuku(1, 2025, ms(2025, 2, 1))
        assertTrue(saldo.isPeriodClosed(2, 2025))
    }

    @Test
    fun yearEndClosingJournalMovesTheYearsProfitToRetainedEarnings() = runBlocking<Unit> {
        val s = AkunUji.bukaBaru()
        s.bukuContoh()
        val svc = JurnalPenutupService(s.db)

        assertEquals("JPN-2025", svc.generate(2025))
        val head = s.localJurnalRepository.getHeadByNoTrx("JPN-2025")!!
        val det = s.localJurnalRepository.getDetailsByHeadId(head.id)
        // Both sides total 2,300,000. Sales is debited with the year's revenue, 1,500,000 plus
        // 800,000. Retained earnings is credited with the year's profit, 500,000 plus 300,000.
        assertEquals(2_300_000.0, det.sumOf { it.debet })
        assertEquals(2_300_000.0, det.sumOf { it.kredit })
        assertEquals(800_000.0, det.single { it.kodeAkun == LABA_DITAHAN }.kredit)
        assertEquals(2_300_000.0, det.single { it.kodeAkun == JUAL }.debet)
        // Once per year, and only for a year already over.
        assertFailsWith<Exception> { svc.generate(2025) }
        assertFailsWith<Exception> { svc.generate(3000) }
    }

    @Test
    fun journalAuditFlagsUnbalancedJournalsAndUnknownAccounts() = runBlocking<Unit> {
        val s = AkunUji.bukaBaru()
        s.jurnal("OK1", "2025-01-05 09:00:00", Triple(KAS, 100.0, 0.0), Triple(JUAL, 0.0, 100.0))
        s.jurnal("BAD", "2025-01-06 09:00:00", Triple(KAS, 100.0, 0.0), Triple(JUAL, 0.0, 90.0))
        s.jurnal("XAK", "2025-01-07 09:00:00", Triple(KAS, 50.0, 0.0), Triple("9999999999", 0.0, 50.0))
        s.jurnal("DEL", "2025-01-08 09:00:00", Triple(KAS, 70.0, 0.0))
        // With this head deleted, the audit counts three journals, so deleted journals are
        // skipped.
        s.localJurnalRepository.deleteHead("HDEL")

        val hasil = JurnalChecker(s.db).checkAll()
        assertEquals(3, hasil.totalChecked)
        assertEquals(1, hasil.unbalancedCount)
        assertEquals(1, hasil.akunNotFoundCount)
        // BAD has 100 debit against 90 credit. XAK credits account 9999999999, which the check
        // does not find.
        assertEquals(listOf("BAD" to "NOT_BALANCE", "XAK" to "AKUN_NOT_FOUND"), hasil.issues.map { it.noTrx to it.issueType }.sortedBy { it.first })
        val tidakSeimbang = hasil.issues.single { it.issueType == "NOT_BALANCE" }
        assertEquals(10.0, tidakSeimbang.selisih)
        // The detail shows the 10.0 difference with a comma decimal, as Selisih=10,00.
        assertTrue(tidakSeimbang.detail.contains("Selisih=10,00"))
    }
}
