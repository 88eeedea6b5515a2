/*
 * Room table of sales-order headers, one row per order number: the unique index on noOrder keeps
 * two rows from sharing a number, while rows themselves are keyed by the separate string id.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Header pesanan jual (sales order). 1 header = 1 noOrder; status OPEN atau TERKIRIM.
 */
@Entity(
    tableName = "JualOrderHead",
    indices = [
        Index(value = ["noOrder"], unique = true)
    ]
)
/**
 * Money columns default to 0.0 rather than null, so sums over them need no null handling. status
 * has no default and must be passed on every construction.
 */
data class JualOrderHeadEntity(
    @PrimaryKey val id: String,
    val noOrder: String,
    val tanggal: String? = null,
    val tglKirim: String? = null,
    val customer: String? = null,
    val namaCustomer: String? = null,
    val salesman: String? = null,
    val lokasi: String? = null,
    val catatan: String? = null,
    val total: Double = 0.0,
    val discount: Double = 0.0,
    val discAkhir: Double = 0.0,
    val dpp: Double = 0.0,
    val ppnRate: Double = 0.0,
    val ppnAmount: Double = 0.0,
    val status: String,
    val noTrx: String? = null,
    val userId: String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
)
