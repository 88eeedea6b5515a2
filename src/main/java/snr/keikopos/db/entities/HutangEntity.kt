/*
 * Declares the Room table Hutang with a string id key, a unique index so each noTrx appears once,
 * and a non-unique index on beliId, so many rows may share one beliId and lookups by it avoid a
 * full scan.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Pembayaran hutang ke supplier. beliId menunjuk nota beli yang dibayar (null = bayar non-nota).
 */
@Entity(
    tableName = "Hutang",
    indices = [
        Index(value = ["noTrx"], unique = true),
        Index(value = ["beliId"])
    ]
)
/**
 * beliId is nullable, and the non-unique index puts no limit on how many rows leave it null. The
 * sync columns default to 0 or null, as in the other tables shown.
 */
data class HutangEntity(
    @PrimaryKey val id: String,
    val noTrx: String,
    val tanggal: String? = null,
    val supplier: String? = null,
    val namaSupplier: String? = null,
    val bayar: Double? = null,
    val tunai: Double? = null,
    val nonTunai: Double? = null,
    val bank: String? = null,
    val keterangan: String? = null,
    val beliId: String? = null,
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
