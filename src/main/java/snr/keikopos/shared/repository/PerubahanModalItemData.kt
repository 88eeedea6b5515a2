/*
 * One named amount, the element type of PerubahanModalData's addition and reduction lists.
 */
package snr.keikopos.shared.repository

data class PerubahanModalItemData(
    val nama: String,
    val jumlah: Double
)
