package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Serializable so a queue row converts to and from JSON; optional fields take their defaults when
 * absent from the input.
 */
@Serializable
data class LabelQueueModel(
    val id: String,
    val kodeBarang: String,
    val namaBarang: String,
    val harga: Double = 0.0,
    val qty: Int = 1,
    val labelType: String = "PRICE",
    val addedBy: String? = null,
    val addedAt: String? = null,
    val printedAt: String? = null,
    val printedBy: String? = null,
    val rowVersion: Long = 0L,

    // Sync fields
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
