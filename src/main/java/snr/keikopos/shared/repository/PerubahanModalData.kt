/*
 * Carries modalAwal, itemized additions and reductions, and modalAkhir. modalAkhir is stored as
 * given and is not computed from the lists.
 */
package snr.keikopos.shared.repository

data class PerubahanModalData(
    val modalAwal: Double = 0.0,
    val penambahan: List<PerubahanModalItemData> = emptyList(),
    val pengurangan: List<PerubahanModalItemData> = emptyList(),
    val modalAkhir: Double = 0.0
)
