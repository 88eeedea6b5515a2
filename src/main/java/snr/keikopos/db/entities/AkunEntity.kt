/*
 * Room entity for the Akun table, keyed by the String kodeAkun. It holds descriptive fields, a
 * saldoAwal Double and two Int flags, plus the same sync columns as Warranty.
 */
package snr.keikopos.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "Akun",
    indices = [Index(value = ["kodeAkun" ], unique = true)]
)
/**
 * These defaults apply only when Kotlin code builds the object; without ColumnInfo defaultValue,
 * the table schema gives these columns no default.
 */
data class AkunEntity(
    @PrimaryKey val kodeAkun         : String,
    val headerId                     : Int,
    val nama                         : String,
    val normalPost                   : String,
    val saldoAwal                    : Double  = 0.0,
    val isBalanceSheet               : Int     = 0,
    val isIncomeStatement            : Int     = 0,
 
    // Sync
    val rowVersion                   : Long   = 0L,
    val isDeleted                    : Int    = 0,
    val isSynced                     : Int    = 0,
    val serverId                     : String? = null,
    val syncError                    : String? = null
)
