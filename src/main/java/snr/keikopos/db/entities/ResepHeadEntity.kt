/*
 * Maps one row of the Room table ResepHead to an immutable data class; new rows default to status
 * AKTIF, iter and maxIter 1, rowVersion 0, and isDeleted and isSynced 0.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on noResep makes SQLite reject a second row with the same noResep even under a
 * different id.
 */
@Entity(tableName = "ResepHead", indices = [Index(value = ["noResep"], unique = true)])
data class ResepHeadEntity(
    @PrimaryKey val id: String,
    val noResep: String,
    val tglResep: String?,
    val namaDokter: String?,
    val sipDokter: String?,
    val alamatDokter: String?,
    val namaPasien: String?,
    val umurPasien: String?,
    val alamatPasien: String?,
    val teleponPasien: String?,
    val status: String = "AKTIF",
    val iter: Int = 1,
    val maxIter: Int = 1,
    val noTrxJual: String?,
    val keterangan: String?,
    val userId: String?,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
