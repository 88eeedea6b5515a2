/*
 * Declares a Room table of pharmacy details for an item, with sync bookkeeping: a row version,
 * soft-delete and synced flags stored as integers defaulting to 0, a server id and the last sync
 * error.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "BarangFarmasi",
    indices   = [Index(value = ["kodeBarang"], unique = true)]
)
data class BarangFarmasiEntity(
    @PrimaryKey val id: String,
    val kodeBarang:    String,
    val kategoriObat:  String?,
    val bentukSediaan: String?,
    val indikasi:      String?,
    val komposisi:     String?,
    val dosis:         String?,
    val aturanPakai:   String?,
    val noRegBpom:     String?,
    val het:           Double?,
    val kemasan:       String?,
    val rowVersion:    Long = 0,
    val isDeleted:     Int  = 0,
    val isSynced:      Int  = 0,
    val serverId:      String? = null,
    val syncError:     String? = null      // last sync failure reason
)
