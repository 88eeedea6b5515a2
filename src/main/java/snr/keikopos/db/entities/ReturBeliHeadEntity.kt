/*
 * Room table of purchase-return headers to a supplier, one row per noTrx through the unique index.
 * Each row holds totals, tax, the payment split, giro details and a deduction against an invoice.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Header retur beli. 1 header = 1 noTrx.
 */
@Entity(
    tableName = "ReturBeliHead",
    indices = [
        Index(value = ["noTrx"], unique = true)
    ]
)
/**
 * Every amount, and lunas stored as Int?, is nullable with no default, so an unset column reads
 * back as SQL NULL rather than zero. Only rowVersion, isDeleted and isSynced default to 0; stock
 * recalculation counts a header only while isDeleted is 0.
 */
data class ReturBeliHeadEntity(
    @PrimaryKey val id: String,
    val noTrx: String,
    val tanggal: String? = null,
    val supplier: String? = null,
    val namaSupplier: String? = null,
    val total: Double? = null,
    val dpp: Double? = null,
    val ppnRate: Double? = null,
    val ppnAmount: Double? = null,
    val totalBayar: Double? = null,
    val tunai: Double? = null,
    val nonTunai: Double? = null,
    val bank: String? = null,
    val sisa: Double? = null,
    val lunas: Int? = null,
    val userId: String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
    val tipePpn: String? = null,
    val metodeBayar: String? = null,
    val noBG: String? = null,
    val tglBG: String? = null,
    val jatuhTempoBG: String? = null,
    val bankBG: String? = null,
    val noFakturPotong: String? = null,
    val nominalPotong: Double? = null,
)
