/*
 * Room entity for the BarangVarian table: per-kodeBarang variants with up to three attribute/value
 * pairs, stock, hpp, optional harga and sync fields.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * SQLite treats NULLs as distinct, so many variants may lack a barcode, while each non-null
 * barcode must be unique.
 */
@Entity(
    tableName = "BarangVarian",
    indices = [
        Index(value = ["barcode"], unique = true),
        Index(value = ["kodeBarang"])
    ]
)
data class BarangVarianEntity(
    @PrimaryKey
    val id: String,
    val kodeBarang: String,
    val barcode: String?,
    val atribut1: String?,
    val nilai1: String?,
    val atribut2: String?,
    val nilai2: String?,
    val atribut3: String?,
    val nilai3: String?,
    val stok: Double = 0.0,
    val hpp: Double = 0.0,
    val harga: Double? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
