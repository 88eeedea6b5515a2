/*
 * Checks the sales and operational reports against real repository data, along with the pure
 * period, percent and tax-code helpers. Each database test opens a fresh account with
 * AkunUji.bukaBaru. It then records documents through the UjiLaporan helpers (hpp 1,000, price
 * 1,500, location TK, purchase dated 2025-03-05, sale dated 2025-03-10) or saves returns directly.
 * Finally it reads figures back through the dashboard repository or the RepositoryHelper data
 * sources. Every expected number follows from those fixed prices and dates, so changing a helper
 * changes the figures here.
 */
package snr.keikopos.laporan

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import snr.keikopos.AkunUji
import snr.keikopos.db.RepositoryHelper
import snr.keikopos.models.ReturJualHeadModel
import snr.keikopos.models.ReturJualModel
import snr.keikopos.models.ReturBeliHeadModel
import snr.keikopos.models.ReturBeliModel
import snr.keikopos.shared.operasional.JenisPerhatian
import snr.keikopos.shared.operasional.PresetPeriode
import snr.keikopos.shared.operasional.RentangPeriode
import snr.keikopos.shared.operasional.formatPersenSelisih
import snr.keikopos.shared.operasional.rentangPembanding
import snr.keikopos.shared.operasional.rentangPeriode
import snr.keikopos.shared.operasional.susunRingkasanOperasional
import snr.keikopos.shared.pajak.kodeObjekBersih
import snr.keikopos.shared.pajak.npwpBersih
import snr.keikopos.shared.pajak.usulKodeObjek

class LaporanPenjualanTest {
    @Test
    fun salesDashboardAfterASale() = runBlocking<Unit> {
        // Buying 10 costs 10,000 in cash, and selling 2 brings 3,000 and leaves 8 in stock.
        val s = AkunUji.bukaBaru()
        s.barangBaru("B1")
        s.beli("BL1", "B1", 10.0)
        s.jual("JL1", "B1", 2.0)

        val d = s.dashboardRepository.getDashboardData("2025-03-01", "2025-03-31")!!
        // Sales of 3,000 are 2 × 1,500 and hpp of 2,000 is 2 × 1,000, so gross profit is 3,000 −
        // 2,000 = 1,000 and stock value is 8 × 1,000 = 8,000.
        assertEquals(3000.0, d.totalSales)
        assertEquals(1.0, d.countSales)
        assertEquals(2000.0, d.hpp)
        assertEquals(1000.0, d.labaKotor)
        assertEquals(10_000.0, d.beliCash)
        assertEquals(8000.0, d.nilaiStok)
        // The sale falls on 2025-03-10, so an April range still returns a result, with zero sales.
        assertEquals(0.0, s.dashboardRepository.getDashboardData("2025-04-01", "2025-04-30")!!.totalSales)
    }

    @Test
    fun operationalSummaryFromTheProgramsDataSources() = runBlocking<Unit> {
        val s = AkunUji.bukaBaru()
        s.barangBaru("B1")
        s.pelangganBaru("C1")
        s.beli("BL1", "B1", 10.0)
        // Only 1,000 of the 3,000 is paid, which leaves 2,000 owed by C1.
        s.jual("JL1", "B1", 2.0, bayar = 1000.0, customer = "C1")
        val src = RepositoryHelper.sumberDataOperasional
        // Money, trade and people figures use the range, while stock and receivables are taken as
        // of hariIni.
        val (dari, sampai, hariIni) = Triple("2025-03-01", "2025-03-31", "2025-03-31")

        val r = susunRingkasanOperasional(
            src.dataUang(dari, sampai), src.dataDagang(dari, sampai), src.dataStok(hariIni), src.dataProduksi(),
            src.dataTagihan(hariIni), src.dataOrang(dari, sampai), hariIni,
        )
        assertEquals(3000.0, r.uang.omzet)
        assertEquals(1000.0, r.uang.labaKotor)
        assertEquals(1000.0, r.uang.tunaiMasuk)
        assertEquals(10_000.0, r.uang.tunaiKeluar)
        // Unpaid credit is 3,000 − 1,000 = 2,000.
        assertEquals(2000.0, r.uang.kreditBelumCair)
        assertEquals(listOf(Triple("B1", 2.0, 3000.0)), r.dagang.terlaris.map { Triple(it.kode, it.qty, it.nilai) })
        assertEquals(8000.0, r.stok.nilaiStok)
        assertEquals(2000.0 to 1, r.tagihan.piutangSaldo to r.tagihan.piutangJumlahNota)
        // The note dated 2025-03-10 is 21 days old on 2025-03-31, which puts it in the 0–30 day
        // bucket.
        assertEquals(2000.0, r.tagihan.umur0sd30)
        // The open receivable also shows up as a PIUTANG_BELUM_LUNAS attention item carrying its
        // amount.
        assertTrue(r.perhatian.any { it.jenis == JenisPerhatian.PIUTANG_BELUM_LUNAS && it.nilai == 2000.0 })
    }

    @Test
    fun operationalSummaryCountsAReturnOnThePeriodsLastDay() = runBlocking<Unit> {
        val s = AkunUji.bukaBaru()
        s.barangBaru("B1")
        s.localReturJualRepository.saveTransaction(
            ReturJualHeadModel(id = "rj1", noTrx = "RJ1", tanggal = "2026-10-31 10:00:00", customer = "000", nominal = 2000.0, tunai = 2000.0, userId = "admin"),
            listOf(ReturJualModel(id = "rjd1", noTrx = "RJ1", tanggal = "2026-10-31 10:00:00", kodeBarang = "B1", qty = 1.0, harga = 2000.0, subHarga = 2000.0, lokasi = "TK")),
        )
        val src = RepositoryHelper.sumberDataOperasional
        // The range ends on a bare date while the return is stamped 10:00 on that day, so the
        // report must treat the end as covering the whole last day.
        val (dari, sampai) = "2026-10-01" to "2026-10-31"

        val r = susunRingkasanOperasional(
            src.dataUang(dari, sampai), src.dataDagang(dari, sampai), src.dataStok(sampai), src.dataProduksi(),
            src.dataTagihan(sampai), src.dataOrang(dari, sampai), sampai,
        )
        assertEquals(2000.0, r.uang.returJual)
    }

    @Test
    fun periodPickerAndPercentChange() {
        // Last month, seen from 2025-03-15, is all of February, ending on the 28th at 23:59:59.
        assertEquals(RentangPeriode("2025-02-01 00:00:00", "2025-02-28 23:59:59"), rentangPeriode(PresetPeriode.BULAN_LALU, "2025-03-15"))
        // Seven days ending on the given day start six days earlier, so the span is the 9th to the
        // 15th inclusive.
        assertEquals(RentangPeriode("2025-03-09 00:00:00", "2025-03-15 23:59:59"), rentangPeriode(PresetPeriode.TUJUH_HARI, "2025-03-15"))
        // A free range is put in order and held to 366 days, keeping its end.
        assertEquals(RentangPeriode("2025-03-01 00:00:00", "2025-03-10 23:59:59"), rentangPeriode(PresetPeriode.BEBAS, "2025-03-15", "2025-03-10", "2025-03-01"))
        // 2020-01-01 to 2024-12-31 is longer than 366 days, so the start moves to 2024-01-01.
        // Because 2024 is a leap year, that span is exactly 366 days.
        assertEquals(RentangPeriode("2024-01-01 00:00:00", "2024-12-31 23:59:59"), rentangPeriode(PresetPeriode.BEBAS, "2025-03-15", "2020-01-01", "2024-12-31"))

        val bulanIni = rentangPeriode(PresetPeriode.BULAN_INI, "2025-03-31")
        // This month's comparison is the whole previous month, not the same number of days.
        assertEquals(RentangPeriode("2025-02-01 00:00:00", "2025-02-28 23:59:59"), rentangPembanding(PresetPeriode.BULAN_INI, bulanIni, "2025-03-31"))
        // The days 8–14 are compared with the seven days just before them, 1–7.
        assertEquals(
            RentangPeriode("2025-03-01 00:00:00", "2025-03-07 23:59:59"),
            rentangPembanding(PresetPeriode.TUJUH_HARI, RentangPeriode("2025-03-08 00:00:00", "2025-03-14 23:59:59"), "2025-03-14"),
        )

        // (112.4 − 100) / 100 gives 12,4%, written with a decimal comma and one decimal place.
        assertEquals("12,4%", formatPersenSelisih(112.4, 100.0))
        assertEquals("-3,0%", formatPersenSelisih(97.0, 100.0))
        // −50 against −100 reads as a rise of 50%, so the change is measured against the size of
        // the base, not its sign.
        assertEquals("50,0%", formatPersenSelisih(-50.0, -100.0))
        // A zero base has no percent change and yields null.
        assertNull(formatPersenSelisih(5.0, 0.0))
    }

    @Test
    fun stockCardOfAnItemAfterPurchaseSaleAndReturns() = runBlocking<Unit> {
        val s = AkunUji.bukaBaru()
        s.barangBaru("B1")
        s.beli("BL1", "B1", 10.0)
        s.jual("JL1", "B1", 3.0)
        s.localReturJualRepository.saveTransaction(
            ReturJualHeadModel(id = "rj1", noTrx = "RJ1", tanggal = "2025-03-12 10:00:00", customer = "000", nominal = 1500.0, tunai = 1500.0, userId = "admin"),
            listOf(ReturJualModel(id = "rjd1", noTrx = "RJ1", tanggal = "2025-03-12 10:00:00", kodeBarang = "B1", qty = 1.0, harga = 1500.0, subHarga = 1500.0, lokasi = "TK")),
        )
        s.localReturBeliRepository.saveTransaction(
            ReturBeliHeadModel(id = "rb1", noTrx = "RB1", tanggal = "2025-03-14 10:00:00", supplier = "000", nominal = 2000.0, tunai = 2000.0, userId = "admin"),
            listOf(ReturBeliModel(id = "rbd1", noTrx = "RB1", tanggal = "2025-03-14 10:00:00", kodeBarang = "B1", qty = 2.0, harga = 1000.0, lokasi = "TK")),
        )
        val (dari, sampai) = "2025-03-01" to "2025-03-31"

        val agg = RepositoryHelper.sumberDataMutasiStok.agregatPerBarang(dari, sampai, "TK")
        assertEquals(1.0, agg.returJual["B1"])
        assertEquals(2.0, agg.returBeli["B1"])
        val laporan = RepositoryHelper.sumberDataLaporan
        val beli = laporan.beliDetailsBarang("B1", dari, sampai, "TK").sumOf { it.qty ?: 0.0 }
        val jual = laporan.jualDetailsBarang("B1", dari, sampai, "TK").sumOf { it.qty ?: 0.0 }
        assertEquals(10.0 to 3.0, beli to jual)
        // The card closes on the stock row's figure.
        assertEquals(6.0, beli - jual + agg.returJual.getValue("B1") - agg.returBeli.getValue("B1"))
        assertEquals(6.0, s.stok("B1").stok)
        // Nothing outside the period.
        assertTrue(RepositoryHelper.sumberDataMutasiStok.agregatPerBarang("2025-04-01", "2025-04-30").returJual.isEmpty())
    }

    @Test
    fun taxIdAndWithholdingObjectCodeRules() {
        assertEquals("", npwpBersih(" 00.000.000.0-000.000 "))
        assertEquals("", npwpBersih(null))
        // Surrounding spaces are trimmed and the dotted format is kept.
        assertEquals("01.234.567.8-901.000", npwpBersih(" 01.234.567.8-901.000 "))

        // Keyword matching ignores case.
        assertEquals("24-104-56", usulKodeObjek("Jasa Ekspedisi"))
        assertEquals("24-100-02", usulKodeObjek("sewa mobil"))
        // Renting land or buildings is final tax, not PPh 23; words must stand whole.
        assertNull(usulKodeObjek("sewa gudang"))
        assertNull(usulKodeObjek("ujian"))
        // Blank input suggests no code.
        assertNull(usulKodeObjek("  "))

        // Surrounding spaces are trimmed from a valid code.
        assertEquals("24-104-99", kodeObjekBersih(" 24-104-99 "))
        assertEquals("24-100-02", kodeObjekBersih("24-100-02"))
        // A code whose last group has only one digit is refused and comes back empty.
        assertEquals("", kodeObjekBersih("24-104-5"))
        // A well-formed code can still be refused, so its shape alone does not decide acceptance.
        assertEquals("", kodeObjekBersih("24-100-01"))
    }
}
