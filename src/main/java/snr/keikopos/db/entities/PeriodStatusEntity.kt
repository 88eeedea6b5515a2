package snr.keikopos.db.entities

import androidx.room.Entity

/**
 * Status tutup buku per (bulan, tahun).
 * PK komposit (bulan, tahun) — 1 baris per periode.
 */
@Entity(
    tableName = "periodStatus",
    primaryKeys = ["bulan", "tahun"]
)
/**
 * The composite key allows only one row per month and year, so closing a period twice updates that
 * row.
 */
data class PeriodStatusEntity(
    val bulan: Int,
    val tahun: Int,
    val isClosed: Int = 0,           // 0=open, 1=closed
    val tglTutup: Long? = null,      // waktu tutup

    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0
)
