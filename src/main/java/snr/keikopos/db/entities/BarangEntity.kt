/*
 * Defines the Room table Barang, one row per item keyed by a string id, with nullable item fields
 * followed by sync bookkeeping columns.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on kode makes a second row with an existing kode a constraint conflict.
 */
@Entity(
    tableName = "Barang",
    indices = [
        Index(value = ["kode"], unique = true)
    ]
)
/**
 * Rows built without sync values start with rowVersion 0, isDeleted 0, isSynced 0, and null
 * serverId and syncError.
 */
data class BarangEntity(
    @PrimaryKey val id: String,
    val kode: String,
    val nama: String?,
    val jenis: String?,
    val satuan: String?,
    val hpp: Double?,
    val harga: Double?,
    val disc: Double?,
    val supplier: String?,
    val stocked: Int?,
    val bkp: Int?,
    val status: Int?,
    val pointEnabled: Int?,
    val created: String?,
    val modified: String?,
    val userId: String?,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
    val tipeProduk: String? = null,
    val lastHpp: Double? = null,
    val beratSatuan: Double? = null,
    val ongkosAngkut: Double? = null,
)
