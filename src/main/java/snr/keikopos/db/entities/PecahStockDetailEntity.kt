/*
 * Defines the Room table PecahStockDetail: line rows keyed by a String id, with item, quantity,
 * cost and location fields plus sync bookkeeping columns.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "PecahStockDetail",
    indices = [Index(value = ["noTrx", "idx"], unique = true)]
)
data class PecahStockDetailEntity(
    @PrimaryKey val id: String,
    val noTrx:      String,
    val idx:        Int,
    val jenis:      String,
    val tanggal:    String?,
    val kodeBarang: String?,
    val namaBarang: String?,
    val hpp:        Double?,
    val qty:        Double?,
    val satuan:     String?,
    val subTotal:   Double?,
    val lokasi:     String?,
    val rowVersion: Long    = 0L,
    val isDeleted:  Int     = 0,
    val isSynced:   Int     = 0,
    val serverId:   String? = null,
    val syncError:  String? = null
)
