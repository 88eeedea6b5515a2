/*
 * Defines the Room table for stock transfer headers, and the unique index on noTrx keeps two rows
 * from sharing the same transaction number.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

// Header transfer stok antar lokasi. 1 header = 1 noTrx.
@Entity(
    tableName = "TransferStockHead",
    indices = [Index(value = ["noTrx"], unique = true)]
)
/**
 * Amounts and sync fields have defaults (0, 0.0 or null), so a new row only needs id, noTrx,
 * dates, locations, keterangan and userId passed in.
 */
data class TransferStockHeadEntity(
    @PrimaryKey val id: String,
    val noTrx: String,
    val tanggal: String?,
    val lokasiAsal: String?,
    val lokasiTujuan: String?,
    val total: Double? = 0.0,
    val totalItem: Int? = 0,
    val keterangan: String?,
    val userId: String?,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
