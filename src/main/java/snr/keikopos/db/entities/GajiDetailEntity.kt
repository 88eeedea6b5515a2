/*
 * Defines a Room table row in which each record belongs to a transaction `noTrx` at position
 * `idx`, holding employee details, money amounts and sync bookkeeping.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Because the index on `noTrx` and `idx` is unique, a second row with the same pair is rejected
 * even under a different `id`, unless the DAO's conflict strategy resolves it.
 */
@Entity(
    tableName = "GajiDetail",
    indices = [Index(value = ["noTrx", "idx"], unique = true)]
)
/**
 * Amounts are nullable but default to 0.0.
 */
data class GajiDetailEntity(
    @PrimaryKey val id: String,
    val noTrx: String,
    val idx: Int,

    val tanggal: String? = null,

    val karyawanId: String? = null,
    val namaKaryawan: String? = null,
    val nik: String? = null,
    val npwp: String? = null,
    val jabatan: String? = null,

    val gajiPokok: Double? = 0.0,
    val tunjangan: Double? = 0.0,
    val potongan: Double? = 0.0,
    val bruto: Double? = 0.0,
    val pph21: Double? = 0.0,
    val neto: Double? = 0.0,

    val dibayar: Double? = 0.0,

    val sisa: Double? = 0.0,

    val keterangan: String? = null,

    // auditable + sync fields
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
