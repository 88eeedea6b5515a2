/*
 * Converts between opening and closing account balances using debit and credit totals, where the
 * account's normal side sets the sign; the two methods undo each other.
 */
package snr.keikopos.shared.saldo

object SaldoAkunTurunan {

    /**
     * Menghitung saldo akun berdasarkan posisi normal Debet / Kredit.
     */
    fun hitungSaldoAkun(
        saldoAwal: Double = 0.0,
        totalDebet: Double = 0.0,
        totalKredit: Double = 0.0,
        isDebet: Boolean = true
    ): Double {
        return if (isDebet) {
            // Example: opening 100, debit 50 and credit 20 give 130.
            saldoAwal + totalDebet - totalKredit
        } else {
            saldoAwal + totalKredit - totalDebet
        }
    }

    fun saldoAwalDariSaldoAkhir(
        saldoAkhir: Double,
        totalDebet: Double = 0.0,
        totalKredit: Double = 0.0,
        isDebet: Boolean = true
    ): Double {
        return if (isDebet) {
            // This reverses hitungSaldoAkun: closing 130 with debit 50 and credit 20 gives back
            // 100.
            saldoAkhir - (totalDebet - totalKredit)
        } else {
            saldoAkhir - (totalKredit - totalDebet)
        }
    }
}
