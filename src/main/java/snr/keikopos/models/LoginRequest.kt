/*
 * Email and password credentials serialized with kotlinx.serialization; neither field has a
 * default, so decoding needs both keys present.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val email: String,
    val password: String
)
