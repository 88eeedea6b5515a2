/*
 * Room row for the CustomerType table, keyed by a string id; new rows default to isActive 1 and
 * the other flags to 0.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CustomerType")
data class CustomerTypeEntity(
    @PrimaryKey
    val id: String,
    val nama: String,
    val isDefault: Int = 0,
    val sortOrder: Int = 0,
    val isActive: Int = 1,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0
)
