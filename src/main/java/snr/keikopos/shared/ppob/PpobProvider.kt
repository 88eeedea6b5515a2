package snr.keikopos.shared.ppob

import snr.keikopos.shared.network.IAKPostpaidProduct
import snr.keikopos.shared.network.IAKProduct
import snr.keikopos.shared.network.IAKResponse

/**
 * Antarmuka penyedia PPOB agar layer transaksi tidak tergantung pada Server
 * Pulsa secara langsung. Implementasi: [ServerPulsaPpobProvider].
 */
interface PpobProvider {
    /** Cek saldo penyedia. */
    suspend fun checkBalance(): String

    /** Daftar produk prabayar. */
    suspend fun getPriceList(): List<IAKProduct>

    /**
     * refId identifies the transaction and is what inquiry takes to look it up later.
     */
    suspend fun topup(refId: String, hp: String, pulsaCode: String): IAKResponse

    suspend fun inquiry(refId: String): IAKResponse

    suspend fun gameFormat(gameCode: String): IAKResponse

    /**
     * Defaults to "active"; passing null leaves the status filter out.
     */
    suspend fun getPostpaidPriceList(status: String? = "active"): List<IAKPostpaidProduct>

    /**
     * month is optional and null by default.
     */
    suspend fun inquiryPostpaid(code: String, hp: String, refId: String, month: Int? = null): IAKResponse

    /**
     * Takes the trId rather than the refId, so an inquiryPostpaid result must come first.
     */
    suspend fun payPostpaid(trId: String): IAKResponse

    suspend fun checkStatusPostpaid(refId: String): IAKResponse

    /** Ajukan deposit saldo ke penyedia. */
    suspend fun deposit(
        refId: String,
        jumlah: Double,
        bank: String,
        bukti: String? = null,
    ): HasilDepositPpob
}
