package snr.keikopos.shared.ppob

/** Hasil daftar PPOB. **/
data class HasilDaftarPpob(
    val email: String,
    val kanalOtp: String? = null,
    val pesan: String? = null,
    val tokenKlaim: String? = null,
    val kodeAgen: String? = null,
    val terverifikasi: Boolean = false,
    val kirimUlangTersediaDetik: Int? = null,
)
