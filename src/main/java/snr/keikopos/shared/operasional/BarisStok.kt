package snr.keikopos.shared.operasional

/** Baris Laporan Stok & HPP — 1 item. */
data class BarisStok(
    val kode: String,
    val nama: String,
    val stok: Double,
    val hpp: Double,
    val nilai: Double,
    /** Tanggal jual terakhir item ini; null kalau item belum pernah terjual. */
    val terakhirJual: String? = null,
)
