/*
 * Holds one party's balance check result: counts, listed rows, and summed balance against summed
 * note target.
 */
package snr.keikopos.db.maintenance

/** Hasil pemeriksaan saldo satu pihak. */
data class HasilCekSaldoNota(
    val pihak: PihakSaldoNota,
    val diperiksa: Int,
    val berbeda: Int,
    val baris: List<BarisSelisihSaldo>,
    val terpotong: Int,
    val totalSaldo: Double,
    val totalTargetNota: Double
) {
    /**
     * Positive when the balance exceeds the target, e.g. 120.0 - 100.0 = 20.0; it is recomputed on
     * every read.
     */
    val totalSelisih: Double get() = totalSaldo - totalTargetNota
}
