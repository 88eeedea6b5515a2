/*
 * Room table row for an overhead cost tied to a noSpk, also serializable with
 * kotlinx.serialization; only id, noSpk, nama and biaya lack defaults.
 */
package snr.keikopos.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * The KAS schema default on metodeBayar also fills rows inserted by SQL that omit that column.
 */
@Entity(tableName = "ProductionOverheadCost")
@Serializable
data class ProductionOverheadCostEntity(
    @PrimaryKey val id: String,
    val noSpk: String,
    val nama: String,
    val biaya: Double,
    val kodeAkunBayar: String = "",
    val tanggal: String? = null,
    val userId: String? = null,
    @ColumnInfo(defaultValue = "KAS") val metodeBayar: String = "KAS",
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0
)
