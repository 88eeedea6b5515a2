package snr.keikopos.db.maintenance

/** Detail point pelanggan (kolom bisa null). */
internal data class PelangganPoint(
    val id: String,
    val nama: String,
    val point: Double,
    val konversi: Double?,
    val nonPoint: Int,
    val terhapus: Boolean,
    val rowVersion: Long,
    val pointExpired: String? = null,
)
