/*
 * Declares the Room table Jenis: a string id key, a kode made unique by its index, created and
 * modified stored as nullable strings, and the sync columns, which default to 0 or null.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Master jenis barang. kode unik.
 */
@Entity(
    tableName = "Jenis",
    indices = [
        Index(value = ["kode"], unique = true)
    ]
)
data class JenisEntity(
    @PrimaryKey val id: String,
    val kode: String,
    val nama: String? = null,
    val created: String? = null,
    val modified: String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
)
