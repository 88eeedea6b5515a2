/*
 * Unit tests for pure stock, cost, split-ordering, payroll and forwarder-balance rules, each
 * called directly with literal numbers. The only shared state is MetodeHppAktif. The HPP test
 * replaces its supplier and then resets it in a finally block, so the replacement does not carry
 * into other tests.
 */
package snr.keikopos.stok

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import snr.keikopos.shared.expedisi.labelSaldoExpedisi
import snr.keikopos.shared.expedisi.saldoExpedisi
import snr.keikopos.shared.hpp.MetodeHpp
import snr.keikopos.shared.hpp.MetodeHppAktif
import snr.keikopos.shared.hpp.hppTerpakai
import snr.keikopos.shared.laporan.KomponenStok
import snr.keikopos.shared.pecah.UrutanPecah
import snr.keikopos.shared.penggajian.HitungGaji
import snr.keikopos.shared.stock.BatchStockLedgerHelper
import snr.keikopos.shared.stock.MutasiStockPeriodik

class AturanStokGajiTest {

    @Test
    fun stockFormulaAddsInflowsAndSubtractsOutflowsInBothForms() {
        // Each component is a distinct power of two, so any wrong sign shows in the total:
        // 100 + 1 + 16 + 128 + 512 - 1024 - 2 - 4 - 8 + 32 - 64 + 256 = -57.
        val komponen = KomponenStok(
            awal = 100.0, beli = 1.0, jual = 2.0, used = 4.0, returBeli = 8.0, returJual = 16.0, transferIn = 32.0,
            transferOut = 64.0, opname = 128.0, produksi = 256.0, pecahMasuk = 512.0, pecahKeluar = 1024.0,
        )
        assertEquals(-57.0, komponen.hitungStok)
        val periodik = MutasiStockPeriodik(
            stokAwal = 100.0, beli = 1.0, jual = 2.0, used = 4.0, returBeli = 8.0, returJual = 16.0, transferIn = 32.0,
            transferOut = 64.0, opnameSelisih = 128.0, produksi = 256.0, pecahMasuk = 512.0, pecahKeluar = 1024.0,
        )
        assertEquals(-57.0, periodik.stokAkhir)
        // Batch stock is 10 + 5 - 8 + 1 - 2 = 6. Unlike the two forms above, a batch that would
        // reach 2 - 5 = -3 is floored at zero.
        assertEquals(6.0, BatchStockLedgerHelper.hitungStokBatch(10.0, totalBeli = 5.0, totalJual = 8.0, totalReturJual = 1.0, totalReturBeli = 2.0))
        assertEquals(0.0, BatchStockLedgerHelper.hitungStokBatch(2.0, totalJual = 5.0))
    }

    @Test
    fun hppMethodAndFallbackOrder() {
        // Codes are trimmed and matched regardless of case, and an unknown code such as FIFO falls
        // back to BAWAAN.
        assertEquals(MetodeHpp.RATA_RATA, MetodeHpp.dariKode(" rata_rata "))
        assertEquals(MetodeHpp.HARGA_BELI_TERAKHIR, MetodeHpp.dariKode("harga_beli_terakhir"))
        assertEquals(MetodeHpp.BAWAAN, MetodeHpp.dariKode("FIFO"))
        // An average of 0 falls back to the master cost 900. For HARGA_BELI_TERAKHIR the last
        // purchase price 1,100 wins, and when it is null the average 950 is used. A negative
        // master with nothing else gives 0.
        assertEquals(900.0, hppTerpakai(MetodeHpp.RATA_RATA, hppMaster = 900.0, hppRataRata = 0.0, lastHpp = 1100.0))
        assertEquals(1100.0, hppTerpakai(MetodeHpp.HARGA_BELI_TERAKHIR, 900.0, 950.0, 1100.0))
        assertEquals(950.0, hppTerpakai(MetodeHpp.HARGA_BELI_TERAKHIR, 900.0, 950.0, null))
        assertEquals(0.0, hppTerpakai(MetodeHpp.RATA_RATA, -1.0, null, 0.0))
        try {
            // sekarang() reflects whichever lambda pasang installed last, and a lambda that throws
            // yields BAWAAN instead of propagating.
            MetodeHppAktif.pasang { "HARGA_BELI_TERAKHIR" }
            assertEquals(MetodeHpp.HARGA_BELI_TERAKHIR, MetodeHppAktif.sekarang())
            MetodeHppAktif.pasang { error("setting tidak terbaca") }
            assertEquals(MetodeHpp.BAWAAN, MetodeHppAktif.sekarang())
        } finally {
            MetodeHppAktif.pasang { null }
        }
    }

    @Test
    fun splitResultsStandUnderTheirSourceAndNothingIsLost() {
        val items = listOf(
            "Z1" to "Zebra", "PCS" to "Aqua Pcs", "DUS" to "Aqua Dus", "ECR" to "Aqua Ecer",
            "ORF" to "Bolpen", "C1" to "Cangkir", "C2" to "Cawan",
        )
        val sumber = mapOf("PCS" to "DUS", "ECR" to "PCS", "ORF" to "HILANG", "C1" to "C2", "C2" to "C1")
        val urut = UrutanPecah.urutkan(items, { it.first }, { it.second }, sumber).map { it.first }
        // Each result follows its source (DUS, then PCS, then ECR). ORF, whose source is not in
        // the list, still appears, and the C1/C2 cycle keeps both items, so all seven come back.
        assertEquals(listOf("DUS", "PCS", "ECR", "Z1", "ORF", "C1", "C2"), urut)
    }

    @Test
    fun payrollCheckTotalsRoundingAndPaymentStatus() {
        // A negative allowance fails with its own message. PPh 21 may equal gross less deduction
        // (1,000 + 200 - 100 = 1,100), but 901 against 1,000 - 100 = 900 is rejected.
        assertEquals(HitungGaji.Periksa(false, listOf("Tunjangan tidak boleh negatif.")), HitungGaji.periksa(HitungGaji.Baris(1000.0, tunjangan = -5.0)))
        assertTrue(HitungGaji.periksa(HitungGaji.Baris(1000.0, tunjangan = 200.0, potongan = 100.0, pph21 = 1100.0)).sah)
        assertFalse(HitungGaji.periksa(HitungGaji.Baris(1000.0, potongan = 100.0, pph21 = 901.0)).sah)

        val rekap = HitungGaji.rekap(listOf(
            HitungGaji.Baris(3_000_000.0, tunjangan = 500_000.0, potongan = 100_000.0, pph21 = 50_000.0),
            HitungGaji.Baris(2_000_000.0, pph21 = 25_000.0),
        ))
        // Gross is salary plus allowance (3,500,000 + 2,000,000), and net is 5,500,000 - 100,000 -
        // 75,000 = 5,325,000. The accrual's first figure is gross less deductions, 5,400,000.
        assertEquals(HitungGaji.Rekap(5_500_000.0, 500_000.0, 100_000.0, 75_000.0, 5_325_000.0), rekap)
        assertEquals(HitungGaji.JurnalAkrual(5_400_000.0, 75_000.0, 5_325_000.0), HitungGaji.jurnalAkrual(rekap))
        // Rupiah amounts are rounded to two decimals, half away from zero.
        assertEquals(1000.13, HitungGaji.rekap(listOf(HitungGaji.Baris(1000.125))).totalBruto)
        // 1,000.125 paid against 1,000 is 0.125 over, rounded to 0.13.
        assertEquals(0.13, HitungGaji.lebihBayar(1000.0, 1000.125))

        // The remaining salary floors at zero. The third argument of lebihBayar and status counts
        // as paid too, so 600 + 400 settles 1,000.
        assertEquals(600.0, HitungGaji.sisaGaji(1000.0, 400.0))
        assertEquals(0.0, HitungGaji.sisaGaji(1000.0, 1200.0))
        assertEquals(200.0, HitungGaji.lebihBayar(1000.0, 1000.0, 200.0))
        assertEquals(HitungGaji.Status.BELUM, HitungGaji.status(1000.0, 0.0))
        assertEquals(HitungGaji.Status.SEBAGIAN, HitungGaji.status(1000.0, 400.0))
        assertEquals(HitungGaji.Status.LUNAS, HitungGaji.status(1000.0, 600.0, 400.0))
    }

    @Test
    fun cashAdvanceIsCutOldestFirstAndPaymentJournalCapsTheCut() {
        val bon = listOf(
            HitungGaji.Bon("b2", "2024-05-10", 500.0), HitungGaji.Bon("b1", "2024-05-01", 300.0),
            HitungGaji.Bon("b3", "2024-06-01", 1000.0), HitungGaji.Bon("b0", "2024-05-02", 0.0),
        )
        // Advances are cut oldest first, up to the cutoff: all 300 of b1, then 300 of b2's 500. b0
        // with zero is skipped, and b3, dated after the cutoff, is ignored.
        val (potong, sisa) = HitungGaji.alokasiKasBon(bon, 600.0, sampaiTanggal = "2024-05-31")
        assertEquals(listOf("b1" to 300.0, "b2" to 300.0), potong.map { it.bonId to it.jumlah })
        assertEquals(0.0, sisa)
        // With 1,000 available, only 800 is due by the cutoff, so 200 is left. sisaKasBon floors
        // at zero for 800 against 900.
        assertEquals(200.0, HitungGaji.alokasiKasBon(bon, 1000.0, sampaiTanggal = "2024-05-31").second)
        assertEquals(0.0, HitungGaji.sisaKasBon(800.0, 900.0))

        // The cut is capped at the gross payment, so a 700 advance against 500 gives a cut of 500
        // and a net of 0.
        assertEquals(HitungGaji.JurnalBayar(1000.0, 250.0, 750.0), HitungGaji.jurnalBayar(1000.0, 250.0))
        assertEquals(HitungGaji.JurnalBayar(500.0, 500.0, 0.0), HitungGaji.jurnalBayar(500.0, 700.0))
    }

    @Test
    fun forwarderBalanceIgnoresRoundingAndItsLabelAgrees() {
        // The balance is payments minus debt. A 1.4 shortfall still reads as 0 while a 2 shortfall
        // shows as -2, and an overpayment is positive.
        assertEquals(0.0, saldoExpedisi(totalHutangBiaya = 1000.0, totalPembayaran = 998.6))
        assertEquals(-2.0, saldoExpedisi(1000.0, 998.0))
        assertEquals(3.0, saldoExpedisi(1000.0, 1003.0))
        assertEquals("Hutang", labelSaldoExpedisi(-2.0))
        assertEquals("Lebih Bayar / Titipan", labelSaldoExpedisi(3.0))
        // A balance of one rupiah either way is within the tolerance, as saldoExpedisi says.
        assertEquals(0.0, saldoExpedisi(1000.0, 999.0))
        assertEquals("Lunas", labelSaldoExpedisi(-1.0))
        assertEquals("Lunas", labelSaldoExpedisi(1.0))
    }
}
