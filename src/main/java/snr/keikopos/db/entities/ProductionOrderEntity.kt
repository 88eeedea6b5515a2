/*
 * Maps one production order to a Room table row, serializable with kotlinx.serialization, holding
 * planned, finished and failed quantities, status, sync flags and cost fields.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * The unique index on noSpk makes a second row with an equal noSpk a constraint conflict, settled
 * by the inserting DAO's conflict strategy.
 */
@Entity(
    tableName = "ProductionOrder",
    indices = [Index(value = ["noSpk"], unique = true, name = "idx_spk_noSpk")]
)
/**
 * Defaults let an instance be built or decoded from just id, noSpk, kodeProduk and qtyRencana;
 * other fields start at 0, 0.0, null, "OPEN" or "IN_HOUSE".
 */
@Serializable
data class ProductionOrderEntity(
    @PrimaryKey val id: String,
    val noSpk: String,
    val tanggal: String? = null,
    val kodeProduk: String,
    val qtyRencana: Double,
    val qtySelesai: Double = 0.0,
    val qtyGagal: Double = 0.0,
    val status: String = "OPEN",
    val userId: String? = null,
    val lokasi: String? = null,
    val keterangan: String? = null,
    val tglMulai: String? = null,
    val tglSelesai: String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val biayaProduksi: Double = 0.0,
    val tipeProduksi: String = "IN_HOUSE",
    val rekananId: String? = null,
    val tglKirim: String? = null,
    val tglTerima: String? = null,
    val kodeProduksi: String? = null,
    val noNota: String? = null,
    val nilaiNota: Double = 0.0,
    val hppBahan: Double = 0.0,
    val feeRekanan: Double = 0.0,
    val feeJasa: Double = 0.0,
    val feeKirim: Double = 0.0,
    val feeAdmin: Double = 0.0,
    val jasaDibayar: Double = 0.0,
    val klaimRekanan: Double = 0.0
)
