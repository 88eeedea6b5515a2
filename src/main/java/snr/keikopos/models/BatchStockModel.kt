/*
 * Immutable serializable batch record: only id, kodeBarang, noBatch, lokasi, stok and hpp must be
 * given, while the other fields default to zero or null.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from input that kotlinx.serialization decodes.
 */
@Serializable
data class BatchStockModel(
    val id: String,
    val kodeBarang: String,
    val noBatch: String,
    val lokasi: String,
    val tglExpired: String? = null,
    val stok: Double,
    val isSynced: Int = 0,
    val hpp: Double,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0
)
