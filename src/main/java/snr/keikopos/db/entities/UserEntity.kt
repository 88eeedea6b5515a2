/*
 * Defines the Room table of local users, with sync bookkeeping fields that default to zero or
 * null.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index means no two rows can share a userId, even when their id values differ.
 */
@Entity(
    tableName = "Users",
    indices = [
        Index(value = ["userId"], unique = true) // userId unik
    ]
)
data class UserEntity(
    @PrimaryKey val id: String,
    val userId: String,
    val userName: String,
    val password: String,
    val level: String?,

    // Metadata sync
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
