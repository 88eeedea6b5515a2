/*
 * Declares the Room table ProductionMaterialUse, whose rows are keyed by a string id and can also
 * be turned to and from JSON or other formats through kotlinx.serialization.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Only id, noSpk, kodeBahan and qty must be passed. Every other column defaults to null or zero,
 * so rowVersion, isDeleted and isSynced start at 0 unless set.
 */
@Entity(tableName = "ProductionMaterialUse")
@Serializable
data class ProductionMaterialUseEntity(
    @PrimaryKey
    val id: String,
    val noSpk: String,
    val kodeBahan: String,
    val qty: Double,
    val satuan: String? = null,
    val kodeLokasi: String? = null,
    val tanggal: String? = null,
    val userId: String? = null,
    val idx: Int = 0,
    val varianId: String? = null,
    val kodeProduk: String? = null,
    val qtyDikirim: Double = 0.0,
    val hargaSerah: Double = 0.0,
    val qtySisa: Double = 0.0,
    val kodeProduksi: String? = null,
    val noBatch: String? = null,
    val unitId: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0
)
