/*
 * Carries one account's balance figures for a bulan and tahun, with Int flags, as a serializable
 * value.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Only kodeAkun, bulan and tahun lack defaults.
 */
@Serializable
data class SaldoAkunModel(
    val id: Long = 0,
    val kodeAkun: String,
    val bulan: Int,
    val tahun: Int,
    val saldoAwal: Double = 0.0,
    val debit: Double = 0.0,
    val kredit: Double = 0.0,
    val saldoAkhir: Double = 0.0,
    val isClosed: Int = 0,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
)
