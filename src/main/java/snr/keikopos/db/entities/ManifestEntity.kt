/*
 * Room table storing one string value per string id key.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Manifest")
data class ManifestEntity(
    @PrimaryKey val id: String,
    val value: String
)
