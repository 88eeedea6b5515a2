/*
 * Room table TempTransaksi keeps drafts as JSON text for head, details and optional extras.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Non-unique index on jenis then userId serves queries filtered by jenis.
 */
@Entity(
    tableName = "TempTransaksi",
    indices = [
        Index(value = ["jenis", "userId"])
    ]
)
data class TempTransaksiEntity(
    @PrimaryKey val id: String,
    val jenis: String,
    val noTrx: String,
    val userId: String? = null,
    val headJson: String,
    val detailsJson: String,
    val extraJson: String? = null,
    val updatedAt: Long = 0L
)
