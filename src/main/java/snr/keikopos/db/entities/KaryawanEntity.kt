/*
 * Defines the Room table "Karyawan", one row per employee, holding identity, tax, job, contact,
 * hire-date and base-salary fields, plus the same sync bookkeeping columns as the other entities.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * gajiPokok and aktif default to 0.0 and 1 but stay nullable, while a new row's sync columns start
 * at 0 (unsynced, not deleted).
 */
@Entity(tableName = "Karyawan")
data class KaryawanEntity(
    @PrimaryKey val id: String,
    val nama: String,
    val nik: String? = null,         // NIK (Nomor Induk Kependudukan)
    val npwp: String? = null,
    val jabatan: String? = null,
    val alamat: String? = null,
    val telepon: String? = null,
    val tanggalMasuk: String? = null,
    val statusPtkp: String? = null,
    val gajiPokok: Double? = 0.0,
    val aktif: Int? = 1,
    val keterangan: String? = null,
    // ── Sync (no prefix) ──────────────────────────────────────────
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
)
