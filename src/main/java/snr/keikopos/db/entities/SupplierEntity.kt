/*
 * Room table Supplier: one row per supplier, keyed by string id, with contact details, nullable
 * balance amounts and sync fields that default to 0 or null.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on kode makes SQLite reject a second row with the same kode.
 */
@Entity(
    tableName = "Supplier",
    indices = [
        Index(value = ["kode"], unique = true)
    ]
)
data class SupplierEntity(
    @PrimaryKey val id: String,
    val kode: String,
    val nama: String?,
    val alamat: String?,
    val telepon: String?,
    val email: String?,
    val npwp: String?,
    val cp: String?,
    val notes: String?,
    val saldoAwal: Double?,
    val kurangBayar: Double?,
    val bayar: Double?,
    val saldo: Double?,
    val created: String?,
    val modified: String?,
    val userId: String?,

    // sync fields
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
