package snr.keikopos.db.maintenance

/** Kandidat barang dorman beserta stoknya. */
data class KandidatBarangDorman(
    val id: String,
    val kode: String,
    val nama: String,
    val stok: Double,
    /** Waktu penjualan terakhir; null jika tidak ada. */
    val terakhirJual: String?,
)
