/*
 * Room row holding precomputed dashboard totals for one date, all stored as Doubles next to a
 * lastComputedAt timestamp; the trailing cash and credit columns default to 0.0 when omitted.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on date permits at most one summary row per date, even when the ids differ.
 */
@Entity(
    tableName = "DashboardSummary",
    indices = [Index(value = ["date"], unique = true)]
)
data class DashboardSummaryEntity(
    @PrimaryKey val id: String,
    val date: String,
    val omzet: Double,
    val labaKotor: Double,
    val labaBersih: Double,
    val biayaOperasional: Double,
    val transaksiCount: Double,
    val totalPiutang: Double,
    val totalHutang: Double,
    val nilaiStok: Double,
    val lastComputedAt: Long,
    val penerimaanPiutang: Double = 0.0,
    val cardSales: Double = 0.0,
    val jualKredit: Double = 0.0,
    val bayarHutang: Double = 0.0,
    val beliCash: Double = 0.0,
    val kasMasuk: Double = 0.0,
    val kasKeluar: Double = 0.0
)
