/*
 * Room table GajiBayar as an immutable data class, with id as primary key and noTrx kept unique by
 * its own index.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row with a new id but an existing noTrx still breaks this index, so that insert fails unless a
 * conflict strategy is set.
 */
@Entity(
    tableName = "GajiBayar",
    indices = [
        Index(value = ["noTrx"], unique = true) // <- unique INDEX, bukan PK
    ]
)
/**
 * tanggal, karyawanId, namaKaryawan and userId are nullable but have no default, so every
 * construction must pass them, even as null.
 */
data class GajiBayarEntity(
    @PrimaryKey val id: String,
    val noTrx: String,
    val tanggal: String?,
    val karyawanId: String?,
    val namaKaryawan: String?,
    val jumlah: Double? = 0.0,                  // total gaji
    val potongBon: Double? = 0.0,               // pelunasan bon
    val metodeBayar: String? = null,
    val bank: String? = null,
    val keterangan: String? = null,
    val userId: String?,
    // sinkronisasi
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
