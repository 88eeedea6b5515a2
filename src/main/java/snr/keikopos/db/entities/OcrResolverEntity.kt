/*
 * Defines the Room table mapping a kodeOcr and kodeSupplier pair to a kodeBarang, with row
 * version, deletion and sync status columns.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The composite index serves lookups by kodeOcr with kodeSupplier, and the single index serves
 * lookups by kodeOcr alone.
 */
@Entity(
    tableName = "OcrResolver",
    indices = [Index("kodeOcr", "kodeSupplier"), Index("kodeOcr")]
)
data class OcrResolverEntity(
    @PrimaryKey val id: String,
    val kodeOcr: String,
    val kodeBarang: String,
    val kodeSupplier: String,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
