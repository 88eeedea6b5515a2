/*
 * Serializable reply where success and message are required, while an absent user decodes as null.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class RegisterWithOtpResponse(
    val success: Boolean,
    val message: String,
    val user: UsersMasterModel? = null
)
