/*
 * Room entity for one tenant, keyed by id, with a name and database path.
 */
package snr.keikopos.shared

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TenantInfo(
    @PrimaryKey val id: String,
    val name: String,
    val dbPath: String
)
