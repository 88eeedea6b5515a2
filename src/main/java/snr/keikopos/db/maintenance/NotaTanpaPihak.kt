/*
 * Immutable record of one transaction's ids, date, party name, amounts and PihakSaldoNota.
 */
package snr.keikopos.db.maintenance

data class NotaTanpaPihak(
    val id: String,
    val noTrx: String,
    val tanggal: String,
    val namaPihak: String,
    val total: Double,
    val sisa: Double,
    val pihak: PihakSaldoNota
)
