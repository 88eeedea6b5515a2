/*
 * Describes the Room table Perusahaan, whose rows are keyed by a string id and carry company
 * details, tax settings and sync-tracking columns.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on naPer makes SQLite reject a second row with the same naPer, unless the
 * insert's conflict strategy replaces or ignores it.
 */
@Entity(
    tableName = "Perusahaan",
    indices = [Index(value = ["naPer"], unique = true)]
)
/**
 * Omitted arguments default to 0 for the numeric and flag columns and null for serverId, syncError
 * and tipeUsaha.
 */
data class PerusahaanEntity (
    @PrimaryKey val id: String,
    val naPer: String,
    val npwp: String?,
    val deskripsi: String?,
    val alamat: String?,
    val tlp: String?,
    val promo: String?,
    val pkp: Int? = 0,
    val ppnVal: Double? = 0.0,
    val pointKonversi: Double? = 0.0,
    val resetFaktur: String?,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int  = 0,
    val serverId: String? = null,
    val syncError: String? = null,
    val tipeUsaha: String? = null
)
