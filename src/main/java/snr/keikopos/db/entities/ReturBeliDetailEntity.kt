/*
 * Room table row holding one item line per noTrx and idx, with quantity, price and unit columns
 * plus sync bookkeeping fields.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index rejects a second row with the same noTrx and idx, even when its id differs.
 */
@Entity(
    tableName = "ReturBeliDetail",
    indices = [
        Index(value = ["noTrx", "idx"], unique = true)
    ]
)
/**
 * rowVersion, isDeleted and isSynced start at zero when not given.
 */
data class ReturBeliDetailEntity(
    @PrimaryKey val id: String,
    val noTrx: String,
    val idx: Int,
    val tanggal: String?,
    val kodeBarang: String?,
    val namaBarang: String?,
    val qty: Double?,
    val satuan: String?,
    val harga: Double?,
    val hpp: Double? = null,
    val subHarga: Double?,
    val keterangan: String?,
    val lokasi: String?,
    val noBatch: String? = null,
    val varianId: String? = null,
    val unitId: String? = null,
    val bkp: Int? = 0,
    val satuan2: String?,
    val konversi: Double?,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
