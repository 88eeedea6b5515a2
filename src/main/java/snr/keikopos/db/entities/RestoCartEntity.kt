/*
 * Defines the Room table "RestoCart", which holds cart lines per mejaId with price, quantity and
 * note. It carries the same sync fields, and the same defaults, as ReservasiEntity.
 */
package snr.keikopos.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index lets each mejaId hold at most one row per kodeBarang. Inserting a second row
 * for the same pair conflicts with the existing one, so a repeat item belongs in that row's qty.
 */
@Entity(
    tableName = "RestoCart",
    indices   = [Index(value = ["mejaId", "kodeBarang"], unique = true)]
)
data class RestoCartEntity(
    @PrimaryKey val id: String,
    val mejaId: String,
    val kodeBarang: String,
    val namaBarang: String,
    val harga: Double,
    val qty: Int = 1,
    val catatan: String = "",
    @ColumnInfo(name = "stocked") val sentToKitchen: Int = 0,  // stored in the "stocked" column
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int  = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
