package snr.keikopos.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Entity KasKeluar.
 *
 * PK = id; noTrx (no referensi transaksi) unique.
 */
@Entity(
    tableName = "KasKeluar",
    indices = [
        Index(value = ["noTrx"], unique = true),
        Index("kodeAkun")
    ]
)
/**
 * Room maps this class to the KasKeluar table. The unique index on noTrx makes a second insert
 * with the same noTrx fail unless a conflict strategy applies. The sync fields default to 0 in
 * both Kotlin and SQL, so rows inserted without them start unsynced and not deleted.
 */
data class KasKeluarEntity(
    // ── PK STABIL ──
    @PrimaryKey
    val id       : String,
    val noTrx    : String,          // unique logical, tapi BUKAN PK
    val tanggal  : String?,

    // ── field bisnis ──
    val kodeAkun : String?,
    val jumlah   : Double,
    val keterangan: String,
    val userId   : String,
    val lokasi   : String,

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
