/*
 * Holds one account balance beside two earlier balances, and derives the change and percent change
 * against saldoPrev.
 */
package snr.keikopos.shared.repository

import kotlin.math.abs

data class NeracaItem(
    val kodeAkun: String,
    val namaAkun: String,
    val namaHeader: String,
    val namaGroup: String,
    val namaCategory: String,
    val saldo: Double,
    val isDebet: Boolean,
    val saldoPrev: Double = 0.0,
    val saldoPrev2: Double = 0.0
) {
    val selisih: Double get() = saldo - saldoPrev
    /**
     * Dividing by abs keeps the sign of the change: saldo 50 with saldoPrev -100 gives 150, and a
     * saldoPrev of 0 gives 0.0.
     */
    val persentase: Double get() = if (saldoPrev != 0.0) (saldo - saldoPrev) / abs(saldoPrev) * 100 else 0.0
}
