/*
 * Room entity mapping one row of the JualVoid table, keyed by a string id, with a unique index so
 * at most one row can hold a given noTrx.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Inserting a second row with an existing noTrx violates this unique index.
 */
@Entity(
    tableName = "JualVoid",
    indices = [Index(value = ["noTrx"], unique = true)]
)
/**
 * isDeleted and isSynced are Int flags defaulting to 0, and the nullable amount fields default to
 * 0.0 but still accept null.
 */
data class JualVoidEntity(
    @PrimaryKey
    val id: String,
    val voidType: String = "VOID",
    val noTrx: String,
    val tanggalJual: String?,
    val total: Double = 0.0,
    val totalItem: Int = 0,
    val tunai: Double? = 0.0,
    val nonTunai: Double? = 0.0,
    val discAkhir: Double? = 0.0,
    val charge: Double? = 0.0,
    val customer: String?,
    val namaCustomer: String?,
    val userIdJual: String?,
    val userIdVoid: String?,
    val voidReason: String = "",
    val voidAt: String = "",
    val cartSnapshot: String? = null,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
    val rowVersion: Long = 0
)
