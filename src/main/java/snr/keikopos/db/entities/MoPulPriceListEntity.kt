/*
 * Room entity for the MoPulPriceList table, one row per entry keyed by a text id; harga and hpp
 * default to 0.0.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Besides the id primary key, the unique index on kode means no two rows can share a kode.
 */
@Entity(tableName = "MoPulPriceList", indices = [Index(value = ["kode"], unique = true)])
data class MoPulPriceListEntity(
    @PrimaryKey val id: String,
    val kode: String,
    val operator: String?,
    val nama: String? = null,
    val nominal: String?,
    val details: String? = "-",
    val harga: Double = 0.0,
    val tipe: String?,
    val masa_aktif: String?,
    val status: String? = "active",
    val hpp: Double = 0.0,
    val rowVersion: Long = 0
)
