/*
 * Holds one serializable record linking kodeOcr to kodeBarang and kodeSupplier, plus sync-state
 * fields.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Only the four string fields are required, and the others default to zero or null.
 */
@Serializable
data class OcrResolverModel(
    val id: String,
    val kodeOcr: String,
    val kodeBarang: String,
    val kodeSupplier: String,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
