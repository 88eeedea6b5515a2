/*
 * Defines the Room table of notes attached to an item of a transaction, identified by noTrx and
 * urutItem, with quantity, extra price and sync status.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "OrderItemNote",
    indices = [Index("noTrx")]
)
/**
 * Only id is unique, so several notes may share one noTrx and urutItem pair.
 */
data class OrderItemNoteEntity(
    @PrimaryKey val id: String,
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
