/*
 * Serializable record of one named cost amount tied to noSpk, carrying payment fields plus
 * rowVersion, soft-delete and sync flags.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Serialized input must include id, noSpk and nama, while the fields with defaults may be left
 * out.
 */
@Serializable
data class ProductionOverheadCostModel(
    val id: String,
    val noSpk: String,
    val nama: String,
    val biaya: Double = 0.0,
    val kodeAkunBayar: String = "",
    val tanggal: String? = null,
    val userId: String? = null,
    val metodeBayar: String = "KAS",
    val rowVersion: Long = 0L,
    val isDeleted: Boolean = false,
    val isSynced: Boolean = false
)
