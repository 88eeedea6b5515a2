/*
 * Carries one account's opening balance, debit and credit movements and closing balance, together
 * with its grouping names and normal side.
 */
package snr.keikopos.shared.repository

data class NeracaMutasiItem(
    val kodeAkun: String,
    val namaAkun: String,
    val namaCategory: String,
    val namaGroup: String,
    val namaHeader: String,
    val normalPost: String,
    val saldoAwal: Double,
    val debitMutasi: Double,
    val kreditMutasi: Double,
    val saldoAkhir: Double
)
