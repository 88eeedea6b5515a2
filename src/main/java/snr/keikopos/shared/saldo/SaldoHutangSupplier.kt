package snr.keikopos.shared.saldo

/**
 * Fungsi murni perhitungan hutang supplier turunan (tanpa saldo berjalan tersimpan).
 *
 * Hutang turunan = max(0, saldoAwal − bayar non-nota)
 *                  + sisa faktur − potongan retur
 *
 * Nilai negatif pada sisa faktur, bayar non-nota, dan potongan retur dianggap 0.
 */
object SaldoHutangSupplier {

    /** @param saldoAwal           nullable, dianggap 0
     *  @param totalSisaFaktur     total sisa faktur supplier
     *  @param totalBayarNonNota   total bayar yang bukan lewat faktur; mengurangi saldo awal (minimal 0)
     *  @param totalPotonganRetur  total potongan retur supplier
     */
    fun saldoHutangTurunan(
        saldoAwal: Double?,
        totalSisaFaktur: Double,
        totalBayarNonNota: Double = 0.0,
        totalPotonganRetur: Double = 0.0
    ): Double {
        val totalSisa = maxOf(0.0, totalSisaFaktur)
        val returPotong = maxOf(0.0, totalPotonganRetur)
        // Non-invoice payments only use up the opening balance; any excess is lost instead of
        // lowering invoice debt. For example, opening 100 and payment 150 give 0, not -50.
        val awalBersih = (((saldoAwal ?: 0.0) - maxOf(0.0, totalBayarNonNota)).coerceAtLeast(0.0))
        // The result can still be negative when returns exceed the remaining invoices plus the net
        // opening balance.
        return awalBersih + totalSisa - returPotong
    }

    /**
     * Saldo awal supplier dihitung balik dari saldo:
     *   saldoAwal = saldo − sisa faktur + potongan retur + bayar non-nota
     */
    fun saldoAwalDariSaldo(
        saldo: Double?,
        totalSisaFaktur: Double,
        totalBayarNonNota: Double = 0.0,
        totalPotonganRetur: Double = 0.0
    ): Double {
        val saldoNorm = saldo ?: 0.0
        val sisaNorm = maxOf(0.0, totalSisaFaktur)
        val returPot = maxOf(0.0, totalPotonganRetur)
        val bayarNon = maxOf(0.0, totalBayarNonNota)
        // This reverses the formula only while the opening balance is not clamped at 0; a clamped
        // case cannot be recovered.
        return saldoNorm - sisaNorm + returPot + bayarNon
    }
}
