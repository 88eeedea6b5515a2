/*
 * Carries current and previous values with their selisih and persentase, all defaulting to 0.0.
 */
package snr.keikopos.shared.repository

/**
 * Nothing here computes selisih or persentase from the other fields.
 */
data class Perbandingan(
    val current: Double = 0.0,
    val previous: Double = 0.0,
    val selisih: Double = 0.0,
    val persentase: Double = 0.0,
)
