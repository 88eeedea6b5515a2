/*
 * Declares a Room table of per-customer-type item prices carrying the same sync flags.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "BarangHargaCustomer",
    indices   = [Index(value = ["kodeBarang", "customerTypeId"], unique = true)]
)
data class BarangHargaCustomerEntity(
    @PrimaryKey val id: String,
    val kodeBarang:      String,
    val customerTypeId:  String,
    val harga:           Double,
    val rowVersion:      Long = 0,
    val isDeleted:       Int  = 0,
    val isSynced:        Int  = 0
)
