/*
 * Defines the Room table KasMasuk: one row per transaction, keyed by a string id, with business
 * fields and sync-state columns.
 */
package snr.keikopos.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on noTrx makes a second row with the same noTrx conflict on insert, even though
 * it has a different id.
 */
@Entity(
    tableName = "KasMasuk",
    indices   = [
        Index(value = ["noTrx"], unique = true),
        Index(value = ["kodeAkun"])
    ]
)
/**
 * The SQL default "0" covers rows written without the sync columns; the Kotlin defaults cover new
 * objects.
 */
data class KasMasukEntity(
    // ── PK STABIL ──
    @PrimaryKey
    val id        : String,
    val noTrx     : String,          // unique logical, tapi BUKAN PK
    val tanggal   : String?,
    val kodeAkun  : String?,
    val jumlah    : Double,
    val keterangan: String,
    val userId    : String,
    val lokasi    : String,

    // ── field sync ──
    @ColumnInfo(defaultValue = "0")
    val rowVersion: Long    = 0L,
    @ColumnInfo(defaultValue = "0")
    val isDeleted : Int     = 0,
    @ColumnInfo(defaultValue = "0")
    val isSynced  : Int     = 0,
    val serverId  : String? = null,
    val syncError : String? = null
)
