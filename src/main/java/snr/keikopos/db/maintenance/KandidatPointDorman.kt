package snr.keikopos.db.maintenance

/** Kandidat pelanggan dengan point dorman. */
data class KandidatPointDorman(
    val id: String,
    val kode: String,
    val nama: String,
    val point: Double,
    /** Waktu pembelian terakhir; null jika tidak ada. */
    val terakhirBeli: String?,
)
