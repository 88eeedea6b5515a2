/*
 * Holds four change counters, each zero by default, and derives total as their sum.
 */
package snr.keikopos.shared.repository

data class PerubahanCerminCoa(
    val dibuat: Int = 0,
    val dihidupkan: Int = 0,
    val dinamaiUlang: Int = 0,
    val dihapus: Int = 0,
) {
    val total: Int get() = dibuat + dihidupkan + dinamaiUlang + dihapus
}
