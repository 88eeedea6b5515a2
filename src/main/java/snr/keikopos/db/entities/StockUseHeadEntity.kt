/*
 * Room entity for StockUseHead rows, holding customer, total, pointused and user values plus the
 * same sync bookkeeping fields as the detail rows.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "StockUseHead",
    indices = [Index(value = ["noTrx"], unique = true)]
)
data class StockUseHeadEntity(
    @PrimaryKey
    val id: String,
    val noTrx: String,
    val tanggal: String?,
    val customer: String?,
    val namaCustomer: String?,
    val total: Double?,
    val pointused: Double?,
    val userId: String?,
    // Audit & Sync Fields
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
