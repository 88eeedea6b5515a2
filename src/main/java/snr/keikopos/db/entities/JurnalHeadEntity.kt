/*
 * Room table of journal heads, each holding noTrx, tanggal, nominal, its source table and id, Int
 * flags defaulting to 0, and sync-state columns.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * noTrx is unique, so a second head with the same noTrx violates the constraint on insert.
 */
@Entity(
    tableName = "JurnalHead",
    indices = [
        Index(value = ["noTrx"], unique = true),
        Index("tanggal")
    ]
)
data class JurnalHeadEntity(
    @PrimaryKey val id: String,
    val noTrx: String,
    val tanggal: String,
    val jenisTrx: String,
    val nominal: Double,
    val keterangan: String,
    val sourceTable: String,
    val sourceId: String,       // ID asal
    val isPosted: Int = 0,
    val isAuto: Int = 0,
    val userId: String,
    // Sync
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
