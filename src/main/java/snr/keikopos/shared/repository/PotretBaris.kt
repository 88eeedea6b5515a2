/*
 * Serializable value of five Long counters, each defaulting to zero when not supplied.
 */
package snr.keikopos.shared.repository

import kotlinx.serialization.Serializable

@Serializable
data class PotretBaris(
    val aktif: Long = 0,
    val tomb: Long = 0,
    val rv: Long = 0,
    val pending: Long = 0,
    val nilai: Long = 0
)
