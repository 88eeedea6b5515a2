/*
 * Maps one customer row of the Room table "Customer", keyed by the string id, with contact,
 * price-type, balance, point and sync-tracking columns.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on kode means two rows can never share a kode, even with different ids, so an
 * insert repeating an existing kode conflicts.
 */
@Entity(
    tableName = "Customer",
    indices = [
        Index(value = ["kode"], unique = true)
    ]
)
/**
 * Only parameters with defaults may be omitted. rowVersion, isDeleted and isSynced start at 0, and
 * serverId and syncError start at null. Every nullable column without a default, such as alamat,
 * must still be passed explicitly.
 */
data class CustomerEntity(
    @PrimaryKey
    val id: String,
    val kode: String,
    val nama: String,
    val alamat: String?,
    val region: String?,
    val telepon: String?,
    val email: String?,
    val npwp: String?,
    val nonPoint: Int?,
    val tipeHarga: String?,
    val saldoAwal: Double?,
    val kurangBayar: Double?,
    val bayar: Double?,
    val saldo: Double?,
    val limitPiutang: Double? = null,
    val point: Double?,
    val pointAwal: Double? = null,
    val pointKonversi: Double? = null,
    val pointExpired: String? = null,
    val pointJoined: String? = null,
    val registered: String?,
    val modified: String?,
    val userId: String?,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
