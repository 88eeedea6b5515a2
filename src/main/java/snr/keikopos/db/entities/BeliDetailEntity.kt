/*
 * Declares the Room table BeliDetail, one row per string id, with a unique index that allows each
 * noTrx and idx pair only once; every other column is nullable or has a default.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Baris detail nota beli. Pasangan noTrx + idx unik.
 */
@Entity(
    tableName = "BeliDetail",
    indices = [
        Index(value = ["noTrx", "idx"], unique = true)
    ]
)
/**
 * Inserting a second row with the same noTrx and idx but a different id still violates the unique
 * index. The sync columns default to rowVersion 0, isDeleted 0, isSynced 0 and null serverId and
 * syncError.
 */
data class BeliDetailEntity(
    @PrimaryKey val id: String,
    val noTrx: String,
    val idx: Int,
    val tanggal: String? = null,
    val kodeBarang: String? = null,
    val namaBarang: String? = null,
    val hpp: Double? = null,
    val discount: Double? = null,
    val qty: Double? = null,
    val satuan: String? = null,
    val subTotal: Double? = null,
    val subDiscount: Double? = null,
    val bkp: Int? = null,
    val satuan2: String? = null,
    val konversi: Double? = null,
    val lokasi: String? = null,
    val varianId: String? = null,
    val noBatch: String? = null,
    val tglExpired: String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
    val biayaPerolehan: Double? = null,
)
