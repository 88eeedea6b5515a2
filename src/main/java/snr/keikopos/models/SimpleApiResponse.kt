/*
 * Holds a serializable API reply with a success flag, message and optional retry value.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * The null default lets decoding accept replies without retryAfterDetik.
 */
@Serializable
data class SimpleApiResponse(
    val success: Boolean,
    val message: String,
    val retryAfterDetik: Int? = null
)
