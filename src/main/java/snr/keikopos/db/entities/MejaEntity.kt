/*
 * Defines the Room table "Meja" for table management. A unique index on nomor rejects a second row
 * with the same number, and an index on status speeds queries that filter by status.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

// ── Meja (Table Management) ─────────────────────────────────────────────────

@Entity(
    tableName = "Meja",
    indices = [
        Index(value = ["nomor"], unique = true),
        Index(value = ["status"])
    ]
)
/**
 * A new row defaults to capacity 4, location INDOOR and status KOSONG, with rowVersion, isDeleted
 * and isSynced all starting at zero.
 */
data class MejaEntity(
    @PrimaryKey val id: String,
    val nomor: String,                         // UNIQUE
    val nama: String = "",
    val kapasitas: Int = 4,
    val lokasi: String = "INDOOR",
    val status: String = "KOSONG",
    // Sync fields
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
