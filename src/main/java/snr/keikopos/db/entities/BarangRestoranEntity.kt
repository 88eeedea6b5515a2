/*
 * Room table holding restaurant menu details for an item, keyed by its own id and limited by a
 * unique index to one row per kodeBarang, with Int flags and sync state columns.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A new row defaults to available, not featured, not on promo, not deleted and unsynced; inserting
 * a second row with an existing kodeBarang violates the unique index.
 */
@Entity(tableName = "BarangRestoran", indices = [Index("kodeBarang", unique = true)])
data class BarangRestoranEntity(
    @PrimaryKey val id: String,
    val kodeBarang: String,
    val kategoriMenu: String = "",
    val waktuMasak: Int = 0,
    val porsi: String = "",
    val porsiPerPorsi: Double = 1.0,
    val bahanUtama: String = "",
    val isAvailable: Int = 1,
    val isFeatured: Int = 0,
    val isPromo: Int = 0,
    val hargaPromo: Double = 0.0,
    val gambarPath: String? = null,
    val gambarBlob: ByteArray? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
