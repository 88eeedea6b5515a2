/*
 * Room entity for a table of store settings, each row holding a string value under a unique code,
 * plus soft-delete, version and sync-status columns.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on kode allows at most one row per code, including rows whose isDeleted flag is
 * set.
 */
@Entity(
    tableName = "SettingToko",
    indices = [Index(value = ["kode"], unique = true)]
)
data class SettingTokoEntity(
    @PrimaryKey val id: String,
    val kode: String,
    val nilai: String,
    val keterangan: String? = null,
    val updatedBy: String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
