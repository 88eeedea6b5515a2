package snr.keikopos.shared.ppob

/** Harga khusus produk PPOB. **/
data class HargaKhususProdukPpob(
    val kode: String,
    val jenis: JenisHargaKhususPpob,
    val nilai: Double,
)
