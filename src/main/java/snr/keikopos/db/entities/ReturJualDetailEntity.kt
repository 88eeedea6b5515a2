/*
 * Defines the Room table that stores the line items of a sales return, one row per item. Room
 * derives the table's columns from the constructor properties, and the composite unique index
 * means an insert that reuses an existing noTrx and idx pair violates a uniqueness constraint.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** ReturJualDetail — baris detail retur jual.
 *
 *  PK: `id`. Pasangan noTrx + idx unik.
 */
@Entity(
    tableName = "ReturJualDetail",
    indices   = [Index(value = ["noTrx", "idx"], unique = true)]
)
/**
 * Only noBatch, varianId, unitId, bkp and the audit and sync fields have defaults, so callers must
 * pass every other argument explicitly, even when it is null. A row built without them starts at
 * rowVersion 0, with isDeleted and isSynced set to 0 and no serverId or syncError.
 */
data class ReturJualDetailEntity(
    @PrimaryKey  val id           : String,
                  val noTrx        : String,
                  val idx          : Int,
                  val tanggal      : String?,
                  val kodeBarang   : String?,
                  val namaBarang   : String?,
                  val qty          : Double?,
                  val satuan       : String?,
                  val harga        : Double?,
                  val subHarga     : Double?,
                  val keterangan   : String?,
                  val lokasi       : String?,
                  val noBatch      : String? = null,
                  val varianId     : String? = null,
                  val unitId       : String? = null,
                  val subHpp       : Double?,
                  val bkp          : Int? = 0,
                  val satuan2      : String?,
                  val konversi     : Double?,
    // Audit Local
    val rowVersion    : Long    = 0L,
    val isDeleted     : Int     = 0,
    // Sync State
    val isSynced      : Int     = 0,
    val serverId     : String? = null,
    val syncError    : String? = null
)
