/*
 * Holds cash-flow lines grouped into operating, investing and financing sections, with a total for
 * each section, the net increase, and opening and closing cash; every field defaults to empty or
 * zero.
 */
package snr.keikopos.shared.repository

data class ArusKasData(
    val operasi: List<ArusKasItem> = emptyList(),
    val investasi: List<ArusKasItem> = emptyList(),
    val pendanaan: List<ArusKasItem> = emptyList(),
    val totalOperasi: Double = 0.0,
    val totalInvestasi: Double = 0.0,
    val totalPendanaan: Double = 0.0,
    val kenaikanBersih: Double = 0.0,
    val kasAwal: Double = 0.0,
    val kasAkhir: Double = 0.0,
)
