package snr.keikopos.shared.saldo

object SaldoPiutangPelanggan {
    /**
     * Pembayaran non-nota mengurangi saldoAwal (minimal nol),
     * potongan retur mengurangi saldo.
     */
    fun saldoPiutangTurunan(
        saldoAwal: Double?,
        totalSisaFaktur: Double,
        totalBayarNonNota: Double = 0.0,
        totalPotonganRetur: Double = 0.0
    ): Double {
        // A null opening balance counts as zero, so a customer with no recorded opening balance
        // still gets a balance from invoices and returns.
        val awal = saldoAwal ?: 0.0
        val bayarNonNota = totalBayarNonNota.coerceAtLeast(0.0)
        // Non-invoice payments only reduce the opening balance, and never below zero. With awal
        // 100 and payments 150 the result is 0, and the extra 50 is not carried over to invoices.
        val awalBersih = (awal - bayarNonNota).coerceAtLeast(0.0)
        val sisa = totalSisaFaktur.coerceAtLeast(0.0)
        val retur = totalPotonganRetur.coerceAtLeast(0.0)
        // This is not floored, so returns larger than the rest give a negative balance.
        return awalBersih + sisa - retur
    }

    /**
     * Menurunkan saldoAwal dari saldo yang sudah ada, dengan membalik
     * sisa faktur, potongan retur dan pembayaran non-nota.
     */
    fun saldoAwalDariSaldo(
        saldo: Double?,
        totalSisaFaktur: Double,
        totalBayarNonNota: Double = 0.0,
        totalPotonganRetur: Double = 0.0
    ): Double {
        val s = saldo ?: 0.0
        val sisa = totalSisaFaktur.coerceAtLeast(0.0)
        val retur = totalPotonganRetur.coerceAtLeast(0.0)
        val bayarNonNota = totalBayarNonNota.coerceAtLeast(0.0)
        // This does not undo the zero floor. saldoPiutangTurunan(100, 50, 150) gives 50, but
        // turning 50 back with the same totals gives 150, not 100.
        return s - sisa + retur + bayarNonNota
    }
}
