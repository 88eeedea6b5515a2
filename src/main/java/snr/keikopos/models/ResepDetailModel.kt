package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Data class untuk detail resep obat.
 */
@Serializable
data class ResepDetailModel(
    val id: String,
    val noResep: String,
    val idx: Int,
    val kodeBarang: String,
    val namaBarang: String? = null,
    val qtyResep: Double,
    val qtyDilayani: Double,
    val satuan: String? = null,
    val frekuensi: String? = null,
    val dosisPerMinum: String? = null,
    val waktuMinum: String? = null,
    val keteranganMinum: String? = null,
    val noBatch: String? = null,
    val tglExpired: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0
)
