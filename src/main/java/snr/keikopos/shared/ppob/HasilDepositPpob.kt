/*
 * Carries a deposit result: the requested and transfer amounts, a unique code, status and
 * messages, and optional bank and account details of the destination.
 */
package snr.keikopos.shared.ppob

/** Hasil deposit PPOB. **/
data class HasilDepositPpob(
    val id: String? = null,
    val refId: String,
    val status: String? = null,
    val jumlahDiminta: Double = 0.0,
    val kodeUnik: String? = null,
    val jumlahTransfer: Double = 0.0,
    val kodeAgen: String? = null,
    val kanal: String? = null,
    val bank: String? = null,
    val accountNo: String? = null,
    val paymentMethod: String? = null,
    val notes: String? = null,
    val pesan: String? = null,
) {
    /**
     * True only when both bank and accountNo contain non-whitespace text; null, empty or blank in
     * either gives false.
     */
    val punyaTujuanPenyedia: Boolean get() = !bank.isNullOrBlank() && !accountNo.isNullOrBlank()
}
