/*
 * Success flag plus optional message and retryAfterDetik, both defaulting to null.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class GenericResponse(
    val success: Boolean,
    val message: String? = null,
    val retryAfterDetik: Int? = null,
)
