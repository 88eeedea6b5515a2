/*
 * Room entity for the ProductionPlan table, also serializable with kotlinx.serialization, holding
 * a planned quantity for one noSpk and kodeProduk under a String primary key.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity(tableName = "ProductionPlan")
@Serializable
data class ProductionPlanEntity(
    @PrimaryKey val id: String,
    val noSpk               : String,
    val kodeProduk          : String,
    val qtyRencana          : Double,
    val varianId          : String? = null,
    val kodeBom              : String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0
)
