/*
 * Room table of alternate unit prices for an item, with one row per item code and unit, plus sync
 * bookkeeping columns.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "BarangMultiPrice",
    indices = [Index(value = ["kode", "satuan"], unique = true)] // Unique constraint on (kode + satuan)
)
/**
 * The primary key is id, not the (kode, satuan) pair; since both are nullable and SQLite treats
 * NULLs as distinct in unique indexes, rows with a null there never clash.
 */
data class BarangMultiPriceEntity(
    @PrimaryKey
    val id: String,
    val kode: String?,
    val satuan: String?,
    val qty: Double?,
    val harga: Double?,
    val hargaGab: Double?,
    val barcode: String?,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0
)
