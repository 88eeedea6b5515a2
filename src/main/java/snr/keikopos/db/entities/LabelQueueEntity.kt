package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

// LOGIKA LABEL QUEUE:
// 1. GUNAKAN ID LABEL SEBAGAI PRIMARY KEY (BUKAN kodeBarang)
// 2. INDEX PADA kodeBarang HANYA UNTUK PENCARIAN, BUKAN CONSTRAINT KEUNIKAN
@Entity(
    tableName = "LabelQueue",
    indices = [Index(value = ["kodeBarang"])]
)
/**
 * Rows are keyed by label id, so one kodeBarang may hold several queued labels; the non-unique
 * index only speeds lookup by kodeBarang. isDeleted and isSynced are stored as Int flags,
 * defaulting to 0.
 */
data class LabelQueueEntity(
    @PrimaryKey
    val id: String,
    
    val kodeBarang: String,
    val namaBarang: String,
    val harga: Double = 0.0,
    val qty: Int = 1,

    val labelType: String = "PRICE",
    val addedBy: String? = null,
    val addedAt: String? = null,
    val printedAt: String? = null,
    val printedBy: String? = null,

    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
