/*
 * Defines the Room table "EDC", keyed by a string id, holding an account number, an optional bank
 * and sync-tracking columns.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index rejects a second row with the same noAccount, even when the existing row has
 * isDeleted set.
 */
@Entity(tableName = "EDC", indices = [Index(value = ["noAccount"], unique = true)])
data class EDCEntity(
    @PrimaryKey val id: String,
    val noAccount: String,
    val bank: String?,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
