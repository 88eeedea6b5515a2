/*
 * Declares the Room table JualHead with a string id key and a unique index that permits each noTrx
 * once; apart from id and noTrx, every column is nullable or has a default.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Header nota jual. 1 header = 1 noTrx.
 */
@Entity(
    tableName = "JualHead",
    indices = [
        Index(value = ["noTrx"], unique = true)
    ]
)
/**
 * total is a non-null Double that defaults to 0.0, unlike the nullable total in BeliHeadEntity, so
 * a row built without a total reads back as 0.0, not null. lunas is Int?, so a missing value stays
 * distinct from 0.
 */
data class JualHeadEntity(
    @PrimaryKey val id: String,
    val noTrx: String,
    val tanggal: String? = null,
    val jTempo: String? = null,
    val noOrder: String? = null,
    val customer: String? = null,
    val namaCustomer: String? = null,
    val total: Double = 0.0,
    val discount: Double? = null,
    val discAkhir: Double? = null,
    val charge: Double? = null,
    val bayar: Double? = null,
    val sisa: Double? = null,
    val sisaFaktur: Double? = null,
    val lunas: Int? = null,
    val tunai: Double? = null,
    val nonTunai: Double? = null,
    val bank: String? = null,
    val pointPay: Double? = null,
    val pointGet: Double? = null,
    val change: Double? = null,
    val dpp: Double? = null,
    val ppnRate: Double? = null,
    val ppnAmount: Double? = null,
    val tipePpn: String? = null,
    val totalBayar: Double? = null,
    val metodeBayar: String? = null,
    val noBG: String? = null,
    val tglBG: String? = null,
    val jatuhTempoBG: String? = null,
    val bankBG: String? = null,
    val userId: String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
)
