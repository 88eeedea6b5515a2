/*
 * Room table row that links a functionCode to a kodeAkun with a keterangan, plus rowVersion and
 * the sync columns isSynced, serverId and syncError.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on functionCode allows only one row per functionCode, so inserting a second row
 * with the same code breaks the constraint.
 */
@Entity(tableName = "ConnectedAccount", indices = [Index("functionCode", unique = true)])
data class ConnectedAccountEntity(
    @PrimaryKey val id: String,
    val functionCode: String,
    val kodeAkun: String,
    val keterangan: String,
    val rowVersion: Long = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
