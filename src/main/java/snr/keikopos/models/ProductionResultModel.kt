/*
 * Holds one production result record as an immutable value that kotlinx.serialization can encode
 * and decode, carrying sync, deletion and row-version flags next to the amounts.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Only id, noSpk, kodeProduk and qty are required when decoding; any other missing property takes
 * its default of 0.0, 0, null or false.
 */
@Serializable
data class ProductionResultModel(
    val id: String,
    val noSpk: String,
    val kodeProduk: String,
    val qty: Double,
    val qtyGagal: Double = 0.0,
    val kodeLokasi: String? = null,
    val tanggal: String? = null,
    val userId: String? = null,
    val keterangan: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Boolean = false,
    val isSynced: Boolean = false,
    
    val varianId: String? = null,
    val hargaKesepakatan: Double = 0.0,
    val hpp: Double = 0.0,
    val nilaiSerah: Double = 0.0,
    val hppKain: Double = 0.0,
    val feeRekanan: Double = 0.0
)
