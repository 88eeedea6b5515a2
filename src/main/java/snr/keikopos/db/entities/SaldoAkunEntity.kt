/*
 * Defines a Room table row holding one account's monthly balance figures, where the unique index
 * permits only one row per account code, month and year.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Per-account balance for a month.
 */
@Entity(
    tableName = "saldoAkun",
    indices = [Index(value = ["kodeAkun", "bulan", "tahun"], unique = true)]
)
/**
 * An id of 0 lets Room assign the key on insert, and the flag fields are stored as Int values
 * defaulting to 0.
 */
data class SaldoAkunEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val kodeAkun:   String,
    val bulan:      Int,
    val tahun:      Int,
    val saldoAwal:  Double = 0.0,
    val debit:      Double = 0.0,
    val kredit:     Double = 0.0,
    val saldoAkhir: Double = 0.0,
    val isClosed:   Int    = 0,
    val rowVersion: Long   = 0L,
    val isDeleted:  Int    = 0,
    val isSynced:   Int    = 0
)
