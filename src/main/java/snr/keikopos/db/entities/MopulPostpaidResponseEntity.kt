/*
 * Declares a Room table of postpaid response rows, one per string id.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on code rejects a second row with the same code.
 */
@Entity(
    tableName = "MopulPostpaidResponse",
    indices = [Index(value = ["code"], unique = true)]
)
data class MopulPostpaidResponseEntity(
    @PrimaryKey val id: String,
    val code: String,
    val description: String?,
    val status: String?,
    val rowVersion: Long = 0
)
