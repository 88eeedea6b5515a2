/*
 * Serializable record pairing an SPK number with a product code and planned quantity, plus
 * version, deletion and sync flags.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Renaming any property changes its serialized key.
 */
@Serializable
data class ProductionPlanModel(
    val id: String,
    val noSpk: String,
    val kodeProduk: String, // ID produk yang disuplai SPK ini
    val qtyRencana: Double = 0.0,
    val varianId: String? = null,

    val kodeBom: String? = null,
    val rowVersion: Long = 0,

    val isDeleted: Boolean = false,
    val isSynced: Boolean = false
)
