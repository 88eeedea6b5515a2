/*
 * Room table TenantInfo: each tenant id with its name and database path.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TenantInfo")
data class TenantInfoEntity(
    @PrimaryKey val id: String,
    val name: String,
    val dbPath: String,
)
