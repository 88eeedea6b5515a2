/*
 * Immutable pairing of a BarisSelisihSaldo with an ArahKoreksiSaldo, compared by value.
 */
package snr.keikopos.db.maintenance

data class PilihanKoreksiSaldoNota(
    val baris: BarisSelisihSaldo,
    val arah: ArahKoreksiSaldo,
)
