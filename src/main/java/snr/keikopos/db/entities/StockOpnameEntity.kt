/*
 * Declares the Room table StockOpname, whose unique index on noTrx, kodeBarang and lokasi permits
 * at most one row for each such triple, whatever its id.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Inserting a row that repeats an existing noTrx, kodeBarang and lokasi triple breaks the unique
 * index even with a new id, so the outcome depends on the insert's conflict strategy.
 */
@Entity(
    tableName = "StockOpname",
    indices = [
        Index(value = ["noTrx", "kodeBarang", "lokasi"], unique = true),
    ],
)
/**
 * Only the first thirteen values lack defaults. The variant, batch, unit and sync fields may be
 * omitted, and isDeleted and isSynced are Int flags starting at 0.
 */
data class StockOpnameEntity(
    @PrimaryKey val id: String,
    val noTrx: String,
    val kodeBarang: String,
    val lokasi: String,
    val tanggal: String?,
    val namaBarang: String?,
    val sebelum: Double?,
    val sekarang: Double?,
    val selisih: Double?,
    val hpp: Double?,
    val subTotal: Double?,
    val keterangan: String?,
    val userId: String?,

    val varianId: String? = null,
    val noBatch: String? = null,
    val unitId: String? = null,

    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
)
