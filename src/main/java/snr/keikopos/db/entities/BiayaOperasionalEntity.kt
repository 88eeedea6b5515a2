/*
 * Maps each BiayaOperasionalEntity to a row of the Room table BiayaOperasional, keyed by the
 * string id.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Unique index on noTrx: rows with different ids but equal noTrx cannot coexist, so a second such
 * insert violates the constraint.
 */
@Entity(
    tableName = "BiayaOperasional",
    indices = [Index(value = ["noTrx"], unique = true)]
)
data class BiayaOperasionalEntity(
    @PrimaryKey val id: String,
    val noTrx: String,
    val tanggal: String?,
    val kodeBiaya: String?,
    val namaBiaya: String?,
    val jumlah: Double?,
    val tunai: Double?,
    val nonTunai: Double?,
    val bank: String? = null,
    val keterangan: String?,
    val userId: String?,
    val lokasi: String?,
    val kodeAkun: String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
