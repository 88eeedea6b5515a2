/*
 * One account line of a profit-and-loss report, with its current and previous amounts.
 */
package snr.keikopos.shared.repository

import kotlin.math.abs

data class LabaRugiItem(
    val kodeAkun: String,
    val namaAkun: String,
    val namaHeader: String,
    val namaGroup: String,
    val namaCategory: String,
    val nominal: Double,
    val nominalPrev: Double = 0.0,
) {
    val selisih: Double get() = nominal - nominalPrev

    /**
     * For example, 150 against -100 gives 250%, and a previous value of zero gives 0.
     */
    val persentase: Double
        get() = if (nominalPrev != 0.0) ((nominal - nominalPrev) / abs(nominalPrev)) * 100 else 0.0
}
