/*
 * Defines an immutable data record that ties noSpk and kodeBahan to a qty, with soft-delete, sync
 * and rowVersion fields alongside the shipped, priced and remaining quantities.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Only id, noSpk, kodeBahan and qty must be present when decoding; every other field falls back to
 * its default, so a record built with only those four has qtySisa 0.0 and isSynced false.
 */
@Serializable
data class ProductionMaterialUseModel(
    val id: String,
    val noSpk: String,
    val kodeBahan: String,
    val qty: Double,
    val satuan: String? = null,
    val kodeLokasi: String? = null,
    val tanggal: String? = null,
    val userId: String? = null,
    val idx: Int = 0,
    val rowVersion: Long = 0,

    val isDeleted: Boolean = false,
    val isSynced: Boolean = false,

    // Relational/Manufaktur fields
    val varianId: String? = null,
    val kodeProduk: String? = null,

    val qtyDikirim: Double = 0.0,
    val hargaSerah: Double = 0.0,    // HPP Bahan saat logistik dikirim
    val qtySisa: Double = 0.0        // Sisa antrian yang belum diproses
)
