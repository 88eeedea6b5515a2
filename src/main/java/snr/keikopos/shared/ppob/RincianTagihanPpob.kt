package snr.keikopos.shared.ppob

/** Komponen tagihan yang ditagihkan ke pelanggan (selalu berjumlah = harga jual). */
data class RincianTagihanPpob(
    val tagihan: Double,
    val admin: Double,
    val denda: Double,
    val total: Double,
)
