/*
 * Room table row for a location, keyed by id, with sync bookkeeping fields beside its code and
 * optional name.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * SQLite refuses two rows sharing one kode, even when their ids differ.
 */
@Entity(
    tableName = "Lokasi",
    indices = [
        Index(value = ["kode"], unique = true)
    ]
)
data class LokasiEntity(
    @PrimaryKey val id: String,
    val kode: String,
    val nama: String?,

    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
