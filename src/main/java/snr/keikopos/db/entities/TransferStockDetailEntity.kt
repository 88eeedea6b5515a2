/*
 * Room entity for the TransferStockDetail table: one row per detail line, identified by a String
 * id, with item data beside sync fields (rowVersion, isDeleted, isSynced, serverId, syncError).
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index allows each idx only once per noTrx, so inserting a duplicate pair fails unless
 * the insert replaces or ignores conflicts.
 */
@Entity(
    tableName = "TransferStockDetail",
    indices = [Index(value = ["noTrx", "idx"], unique = true)]
)
data class TransferStockDetailEntity(
    @PrimaryKey
    val id: String,
    val noTrx: String,
    val idx: Int,
    // Data detail transfer stock
    val tanggal: String?,
    val kodeBarang: String?,
    val namaBarang: String?,
    val hpp: Double?,
    val qty: Double?,
    val satuan: String?,
    val satuan2: String? = null,
    val konversi: Double? = null,
    val lokasiAsal: String?,
    val lokasiTujuan: String?,
    val varianId: String? = null,
    val noBatch: String? = null,
    val unitId: String? = null,

    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
