/*
 * Defines the Room table "KasBonKaryawan", one row per employee cash advance with amount, payment
 * method and bank, plus sync columns.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index makes SQLite reject a second row with the same noTrx, even though id is the
 * primary key.
 */
@Entity(
    tableName = "KasBonKaryawan",
    indices = [Index(value = ["noTrx"], unique = true)]
)
/**
 * karyawanId has no declared foreign key, and tanggal and userId have no defaults, so every
 * constructor call must pass them.
 */
data class KasBonKaryawanEntity(
    @PrimaryKey val id: String,
    val noTrx: String,
    val tanggal: String?,
    val karyawanId: String?,
    val namaKaryawan: String?,
    val jumlah: Double? = 0.0,
    val metodeBayar: String? = null,
    val bank: String? = null,
    val keterangan: String? = null,
    val userId: String?,
    // ── Sync (no prefix) ──────────────────────────────────────────
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
)
