/*
 * Room entity for StockUseDetail rows, each carrying item, hpp, qty and subTotal values plus sync
 * bookkeeping fields, and keyed by a String id separate from noTrx.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "StockUseDetail",
    indices = [Index(value = ["noTrx", "idx"], unique = true)]
)
data class StockUseDetailEntity(
    @PrimaryKey
    val id: String,
    val noTrx: String,
    val idx: Int,
    val tanggal: String?,
    val kodeBarang: String?,
    val namaBarang: String?,
    val hpp: Double?,
    val qty: Double?,
    val subTotal: Double?,
    val pointused: Double?,
    // Audit & Sync Fields
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
