/*
 * Declares the Room table Biaya: a string id primary key, a kode that its unique index allows once
 * per table, an optional nama and the sync columns, which default to 0 or null.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Master jenis biaya. kode unik.
 */
@Entity(
    tableName = "Biaya",
    indices = [
        Index(value = ["kode"], unique = true)
    ]
)
data class BiayaEntity(
    @PrimaryKey val id: String,
    val kode: String,
    val nama: String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
)
