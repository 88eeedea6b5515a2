/*
 * Room entity for the PecahStockHead table: a header row keyed by a string id, holding totals and
 * sync bookkeeping fields.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on noTrx lets SQLite hold at most one row per noTrx value.
 */
@Entity(
    tableName = "PecahStockHead",
    indices = [Index(value = ["noTrx"], unique = true)]
)
data class PecahStockHeadEntity(
    @PrimaryKey
    val id: String,
    val noTrx: String,
    val tanggal: String?,
    val lokasi: String?,
    val totalNilai: Double? = 0.0,
    val totalItem: Int? = 0,
    val keterangan: String?,
    val userId: String?,

    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
