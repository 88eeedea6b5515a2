/*
 * Immutable, serializable account record with opening balance, report flags, row version and
 * deletion flag.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * When decoding, properties with defaults may be omitted and then take zero or false.
 */
@Serializable
data class AkunModel(
    val kodeAkun: String,
    val headerId: Int,
    val nama: String,
    val normalPost: String,
    val saldoAwal: Double = 0.0,
    val isBalanceSheet: Boolean = false,
    val isIncomeStatement: Boolean = false,
    val rowVersion: Long = 0,
    val isDeleted: Boolean = false
)
