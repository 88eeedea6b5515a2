/*
 * Defines the Room table OrderRestoran: one row per order, keyed by a String id, holding order,
 * kitchen and timing fields plus sync bookkeeping columns.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "OrderRestoran",
    indices = [Index(value = ["noTrx"], unique = true)]
)
data class OrderRestoranEntity(
    @PrimaryKey val id:               String,
    val noTrx:         String,
    val tipeOrder:     String  = "DINE_IN",
    val noMeja:        String? = null,
    val namaPelayan:   String? = null,
    val estimasiSelesai: String? = null,
    val statusDapur:   String  = "DITERIMA",
    val waktuMulai:    String? = null,
    val waktuSelesai:  String? = null,
    val rowVersion:    Long    = 0L,
    val isDeleted:     Int     = 0,
    val isSynced:      Int     = 0,
    val serverId:      String? = null,
    val syncError:     String? = null
)
