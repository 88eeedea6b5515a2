/*
 * Holds one serializable cart line with price, quantity, note, kitchen-sent flag, row version,
 * deletion and sync status fields.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be omitted when decoding, so qty becomes 1 and serverId becomes null.
 */
@Serializable
data class RestoCartModel(
    val id: String,
    val mejaId: String,
    val kodeBarang: String,
    val namaBarang: String,
    val harga: Double,
    val qty: Int = 1,
    val catatan: String = "",
    val sentToKitchen: Int = 0,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
)
