/*
 * Room entity for the MopulPostpaid table, one row per postpaid record with nullable text and
 * amount columns; rowVersion, isDeleted and isSynced default to 0, and serverId and syncError to
 * null.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Besides the id primary key, the unique index on tr_id means no two rows can share a tr_id, even
 * with different ids.
 */
@Entity(tableName = "MopulPostpaid", indices = [Index(value = ["tr_id"], unique = true)])
data class MopulPostpaidEntity(
    @PrimaryKey val id: String,
    val tr_id: String,
    val code: String?,
    val hp: String?,
    val tr_name: String?,
    val period: String?,
    val nominal: Double?,
    val admin: Double?,
    val denda: Double?,
    val ref_id: String?,
    val response_code: String?,
    val message: String?,
    val price: Double?,
    val selling_price: Double?,
    val lembar_tagihan: String?,
    val tgl_bayar: String?,
    val noref: String?,
    val tgl_inquiry: String?,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
