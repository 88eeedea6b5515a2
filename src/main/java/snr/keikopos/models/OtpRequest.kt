/*
 * Serializable payload with a required email; phone and code default to null when left out.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class OtpRequest(
    val email: String,
    val phone: String? = null,
    val code: String? = null
)
