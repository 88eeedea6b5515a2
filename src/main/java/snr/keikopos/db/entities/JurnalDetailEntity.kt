/*
 * Room table of journal lines, grouped under a head by headId, with debet and kredit amounts
 * defaulting to 0.0 and sync-state columns.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Indexes on headId and kodeAkun speed lookups by head or by account.
 */
@Entity(
    tableName = "JurnalDetail",
    indices = [Index("headId"), Index("kodeAkun")]
)
data class JurnalDetailEntity(
    @PrimaryKey val id: String,
    val headId: String,
    val idx: Int,
    val kodeAkun: String,
    val namaAkun: String,
    val debet: Double = 0.0,
    val kredit: Double = 0.0,
    val keterangan: String,
    // Sync
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
