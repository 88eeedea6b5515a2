/*
 * Serializable response in which every field has a default, so keys missing on decode become false
 * or null.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class OtpTicketResponse(
    val success: Boolean = false,
    val message: String? = null,
    val ticket: String? = null,
    val emailTerdaftar: Boolean = false
)
