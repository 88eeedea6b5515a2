package snr.keikopos.shared.ppob

/**
 * Hasil [TransaksiPpobHasil] tanpa transaksi.
 */
data class TidakAdaTransaksi(
    override val refId: String,
    override val status: StatusPpob,
    override val pesan: String? = null,
    override val saldo: Double? = null
) : TransaksiPpobHasil
