/*
 * Pairs the aktiva and passiva totals, each defaulting to a no-argument Perbandingan.
 */
package snr.keikopos.shared.repository

data class NeracaSummary(
    val totalAktiva: Perbandingan = Perbandingan(),
    val totalPassiva: Perbandingan = Perbandingan()
)
