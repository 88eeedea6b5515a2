package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Entity untuk tabel HakAkses
 * Menyimpan definisi hak akses per level user
 * PK: id, Unique: level
 */
@Entity(
    tableName = "HakAkses",
    indices = [
        Index(value = ["level"], unique = true)
    ]
)
/**
 * Room table "HakAkses". The unique index on level allows only one row per level. permissions is a
 * nullable String, and the sync fields default to 0 or null.
 */
data class HakAksesEntity(
    @PrimaryKey
    val id: String,
    val level: String,                 // unique key
    val permissions: String?,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
