/*
 * Room table of customer payments on receivables, one row per noTrx. A non-unique index on jualId
 * lets payments be found by the sales note they settle.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Pembayaran piutang dari customer. jualId menunjuk nota jual yang dibayar (null = bayar non-nota).
 */
@Entity(
    tableName = "Piutang",
    indices = [
        Index(value = ["noTrx"], unique = true),
        Index(value = ["jualId"])
    ]
)
/**
 * Unlike the order header, the amounts bayar, tunai and nonTunai are nullable with no default, so
 * a reader must decide how a missing amount counts. rowVersion, isDeleted and isSynced start at 0.
 */
data class PiutangEntity(
    @PrimaryKey val id: String,
    val noTrx: String,
    val tanggal: String? = null,
    val customer: String? = null,
    val namaCustomer: String? = null,
    val bayar: Double? = null,
    val tunai: Double? = null,
    val nonTunai: Double? = null,
    val bank: String? = null,
    val keterangan: String? = null,
    val jualId: String? = null,
    val userId: String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
    val metodeBayar: String? = null,
    val noBG: String? = null,
    val tglBG: String? = null,
    val jatuhTempoBG: String? = null,
    val bankBG: String? = null,
)
