package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

// ── Mekanik (Master Data) ────────────────────────────────────────────────────

@Entity(tableName = "Mekanik")
data class MekanikEntity(
    @PrimaryKey val id: String,
    val userId: String? = null,                        // Link ke User
    val nama: String,
    val spesialisasi: String? = null,
    val tarifPerJam: Double = 0.0,
    val status: String = "AKTIF",

    // ── Sync fields ──────────────────────────────────────────────────────────
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,                            // Soft delete
    val isSynced: Int = 0,                             // Local sync flag
    val serverId: String? = null,
    val syncError: String? = null
)
