/*
 * Room entity for the BatchStock table, holding stock and hpp for one item batch at one location,
 * plus row-version, deletion and sync flags.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index allows at most one row per combination of item, batch and location.
 */
@Entity(
    tableName = "BatchStock",
    indices = [
        Index(value = ["kodeBarang", "noBatch", "lokasi"], unique = true)
    ]
)
data class BatchStockEntity(
    @PrimaryKey val id: String,
    val kodeBarang: String,
    val noBatch: String,
    val lokasi: String,
    val tglExpired: String?,
    val stok: Double,
    val isSynced: Int = 0,
    val hpp: Double,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0
)
