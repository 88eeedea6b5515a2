package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * A note (catatan) row attached to an order line item,
 * identified by (noTrx, urutItem).
 */
@Serializable
data class OrderItemNoteModel(
    val id: String,
    val noTrx: String,
    val urutItem: Int,
    val catatan: String,
    val qty: Double = 1.0,
    val tambahanHarga: Double = 0.0,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
