/*
 * Serializable record of four required string fields with no logic.
 */
package snr.keikopos.shared.network

import kotlinx.serialization.Serializable

@Serializable
data class IAKPLNDetails(
    val token: String,
    val nama: String,
    val tarifDaya: String,
    val kwh: String,
)
