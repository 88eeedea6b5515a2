/*
 * Room entity that maps each detail row to the JualOrderDetail table and groups rows under an
 * order key through noOrder; integer flags, rowVersion, serverId and syncError hold per-row sync
 * state.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Indexing noOrder lets queries for every row sharing one noOrder avoid a full table scan.
 */
@Entity(
    tableName = "JualOrderDetail",
    indices = [Index("noOrder")]
)
/**
 * Only id is the primary key, so inserting an existing id conflicts. Flags are stored as Int:
 * isDeleted and isSynced default to 0, pointEnabled to 1.
 */
data class JualOrderDetailEntity(
    @PrimaryKey val id: String,
    val noOrder: String,
    val idx: Int = 0,
    val tanggal: String? = null,
    val jenis: String? = null,
    val kodeBarang: String? = null,
    val namaBarang: String? = null,
    val varianId: String? = null,
    val unitId: String? = null,
    val noBatch: String? = null,
    val tglExpired: String? = null,
    val hpp: Double? = null,
    val harga: Double? = null,
    val discount: Double? = null,
    val qty: Double? = null,
    val satuan: String? = null,
    val satuan2: String? = null,
    val konversi: Double? = null,
    val subHpp: Double? = null,
    val subTotal: Double? = null,
    val subDiscount: Double? = null,
    val bkp: Int? = null,
    val pointEnabled: Int? = 1,
    val lokasi: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,      // ID dari server
    val syncError: String? = null      // Pesan error dari server jika sync gagal
) {
}
