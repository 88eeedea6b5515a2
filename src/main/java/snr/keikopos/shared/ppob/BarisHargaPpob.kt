package snr.keikopos.shared.ppob

/**
 * Baris satu sisi harga: angka katalog satu kode produk dari tipe harga tertentu.
 */
data class BarisHargaPpob(
    val kode: String,
    val tipe: String?,
    val hargaKatalog: Double
)
