package snr.keikopos.shared.ppob

/** Saldo deposit ke provider PPOB — shared. */
data class SaldoPpob(
    val saldo: Double,
    val namaAgen: String? = null,
    val kodeAgen: String? = null,
)
