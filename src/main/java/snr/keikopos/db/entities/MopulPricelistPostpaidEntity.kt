/*
 * Declares a Room table of postpaid price list rows keyed by a string id.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on code lets each code appear in one row only.
 */
@Entity(
    tableName = "MopulPricelistPostpaid",
    indices = [Index(value = ["code"], unique = true)]
)
data class MopulPricelistPostpaidEntity(
    @PrimaryKey val id: String,
    val code: String,
    val nama: String?,
    val type: String?,
    val rowVersion: Long = 0
)
