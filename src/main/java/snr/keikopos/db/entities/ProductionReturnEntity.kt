package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Production Return
 */
@Entity(tableName = "ProductionReturn", indices = [Index("noSpk")])
@Serializable
data class ProductionReturnEntity(
    @PrimaryKey val id: String,
    val noRetur: String,
    val noSpk: String,
    val tanggal: String? = null,
    val rekananId: String? = null,
    val kodeProduk: String,
    val qty: Double = 0.0,
    val satuan: String = "PCS",
    val nilaiKlaim: Double = 0.0,
    val hppKainPcs: Double = 0.0,
    val feePcs: Double = 0.0,
    val sebab: String? = null,
    val keterangan: String? = null,
    val userId: String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0
)
