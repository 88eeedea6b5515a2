/*
 * Immutable value carrying a noTrx key, its rowVersionLama and the pointBaru to apply.
 */
package snr.keikopos.db.maintenance

internal data class PerluUbahNota(
    val noTrx: String,
    val rowVersionLama: Long,
    val pointBaru: Double,
)
