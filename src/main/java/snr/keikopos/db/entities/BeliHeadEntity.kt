/*
 * Declares the Room table BeliHead, keyed by a string id, with a unique index that lets each noTrx
 * appear at most once; only id and noTrx are required, and every other column is nullable or has a
 * default.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Header nota beli. 1 header = 1 noTrx.
 */
@Entity(
    tableName = "BeliHead",
    indices = [
        Index(value = ["noTrx"], unique = true)
    ]
)
/**
 * All Double columns here, total included, are nullable, so a missing value stays null instead of
 * becoming 0.0 and any sum over them must handle null. The sync columns default to rowVersion 0,
 * isDeleted 0, isSynced 0 and null serverId and syncError.
 */
data class BeliHeadEntity(
    @PrimaryKey val id: String,
    val noTrx: String,
    val tanggal: String? = null,
    val jTempo: String? = null,
    val supplier: String? = null,
    val namaSupplier: String? = null,
    val total: Double? = null,
    val discount: Double? = null,
    val discAkhir: Double? = null,
    val tunai: Double? = null,
    val nonTunai: Double? = null,
    val bank: String? = null,
    val sisa: Double? = null,
    val sisaFaktur: Double? = null,
    val lunas: Int? = null,
    val dpp: Double? = null,
    val ppnRate: Double? = null,
    val ppnAmount: Double? = null,
    val totalBayar: Double? = null,
    val userId: String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
    val noDo: String? = null,
    val biayaPerolehan: Double? = null,
    val biayaPerolehanHutang: Double? = null,
    val tipePpn: String? = null,
    val tipeBiayaPerolehan: String? = null,
    val expedisiId: String? = null,
    val metodeBayar: String? = null,
    val noBG: String? = null,
    val tglBG: String? = null,
    val jatuhTempoBG: String? = null,
    val bankBG: String? = null,
)
