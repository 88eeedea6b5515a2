/*
 * Checks the plain rules applied when a sale note is saved. They cover how a payment method is
 * stored and its money split into cash and non-cash, when a balance counts as paid and how a cut
 * is applied, points earned, a customer's credit limit, and whether a note and a related date fall
 * on different days. Each test calls a rule directly with small numbers.
 */
package snr.keikopos.transaksi

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue
import snr.keikopos.shared.LimitPiutang
import snr.keikopos.shared.penjualan.MetodeBayarNota
import snr.keikopos.shared.penjualan.PisahBayar
import snr.keikopos.shared.penjualan.lunasDariSisa
import snr.keikopos.shared.point.pointDidapatNota
import snr.keikopos.shared.repository.IntegritasNota
import snr.keikopos.shared.repository.SisaNotaPotong
import snr.keikopos.shared.repository.hitungSisaNotaPotong

class AturanTransaksiTest {
    @Test
    fun paymentMethodOfANote() {
        // A card method without non-cash money is stored as cash.
        assertNull(MetodeBayarNota.bolehDisimpan("kartu_kredit", 0.0))
        // A non-cash method with no non-cash amount is reported as "tunai". With 25000 non-cash,
        // nothing needs changing, so the result is null.
        assertEquals("tunai", MetodeBayarNota.seharusnyaDiNota("Non Tunai", 0.0))
        assertNull(MetodeBayarNota.seharusnyaDiNota("non_tunai", 25000.0))
        // A cash method is trimmed before it is stored.
        assertEquals("Tunai", MetodeBayarNota.bolehDisimpan(" Tunai ", null))
        // BG counts the whole 500 as non-cash and a null method counts it as cash. A negative
        // amount splits to zero on both sides.
        assertEquals(PisahBayar(0.0, 500.0), MetodeBayarNota.pisahBayar("BG", 500.0))
        assertEquals(PisahBayar(500.0, 0.0), MetodeBayarNota.pisahBayar(null, 500.0))
        assertEquals(PisahBayar(0.0, 0.0), MetodeBayarNota.pisahBayar("tunai", -5.0))
        // For (300, 450) the result is 300, the smaller of the two here.
        assertEquals(300.0, MetodeBayarNota.jepitNonTunai(300.0, 450.0))
    }

    @Test
    fun noteIsPaidWhenItsBalanceIsGoneAndCutsNeverGoBelowZero() {
        // A balance of 0.004 counts as paid and 0.01 does not; a null balance counts as paid.
        assertEquals(1, lunasDariSisa(0.004))
        assertEquals(1, lunasDariSisa(null))
        assertEquals(0, lunasDariSisa(0.01))
        // A cut larger than the balance takes only what is left.
        assertEquals(SisaNotaPotong(0.0, 0.0, 1, 50.0), hitungSisaNotaPotong(50.0, null, 80.0, kurangi = true))
        // With kurangi false the amount is added instead: 50 + 80 = 130, the note is unpaid, and
        // the last field is 80.
        assertEquals(SisaNotaPotong(130.0, 130.0, 0, 80.0), hitungSisaNotaPotong(50.0, 50.0, 80.0, kurangi = false))
    }

    @Test
    fun pointsEarnedOnANote() {
        // 25000 at 10000 gives 2 points, not 2.5. A third argument of 1.0, or a rate of 0, gives
        // 0.
        assertEquals(2.0, pointDidapatNota(25000.0, 10000.0, 0.0))
        assertEquals(0.0, pointDidapatNota(25000.0, 10000.0, 1.0))
        assertEquals(0.0, pointDidapatNota(25000.0, 0.0, 0.0))
    }

    @Test
    fun creditLimitOfACustomer() {
        // 80 owed plus 30 new is 110, which exceeds the 100 limit; plus 20 is exactly 100, which
        // does not. A limit of 0 is not exceeded even with 1e9 owed.
        assertTrue(LimitPiutang.melebihi(limit = 100.0, saldo = 80.0, piutangBaru = 30.0))
        assertFalse(LimitPiutang.melebihi(limit = 100.0, saldo = 80.0, piutangBaru = 20.0))
        assertFalse(LimitPiutang.melebihi(limit = 0.0, saldo = 1e9, piutangBaru = 5.0))
        // The room left is the limit minus the balance: 100 − 80 = 20.
        assertEquals(20.0, LimitPiutang.sisaLimit(100.0, 80.0))
        // At the limit, the warning says the sale is refused ("ditolak"); the lambda formats the
        // amounts.
        assertTrue(LimitPiutang.pesanPeringatan(100.0, 100.0) { it.toInt().toString() }.contains("ditolak"))
    }

    @Test
    fun noteNumberDayCheck() {
        // Two times on the same date are not different days, and a date against a later date is. A
        // null date gives false.
        assertFalse(IntegritasNota.bedaHari("2024-05-01 23:59:00", "2024-05-01 00:01:00"))
        assertTrue(IntegritasNota.bedaHari("2024-05-01 23:59:00", "2024-05-02"))
        assertFalse(IntegritasNota.bedaHari(null, "2024-05-02"))
        // The void message is null when both dates fall on the same day, and it names the note
        // when they differ.
        assertNull(IntegritasNota.pesanVoidTidakKonsisten("J1", "2024-05-01", "2024-05-01 08:00"))
        assertTrue(IntegritasNota.pesanVoidTidakKonsisten("J1", "2024-05-01", "2024-04-30")!!.contains("J1"))
    }
}
