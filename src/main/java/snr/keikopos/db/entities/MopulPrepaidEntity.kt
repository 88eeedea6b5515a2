/*
 * Declares a Room table of prepaid rows keyed by a string id, with mostly nullable text columns.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Each tr_id may appear in one row only, so inserting a duplicate raises a constraint conflict.
 */
@Entity(
    tableName = "MopulPrepaid",
    indices = [
        Index(value = ["tr_id"], unique = true)
    ]
)
/**
 * Only id and tr_id are required; the numeric fields default to 0, and serverId and syncError
 * default to null.
 */
data class MopulPrepaidEntity(
    @PrimaryKey val id: String,
    val tr_id: String,
    val ref_id: String?,
    val tujuan: String?,
    val code: String?,
    val status: String?,
    val message: String?,
    val sn: String?,
    val balance: String?,
    val tgl_trx: String?,
    val pay_tipe: String?,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
