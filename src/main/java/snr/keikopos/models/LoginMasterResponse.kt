/*
 * Login reply decoded with kotlinx.serialization; every field has a default, so missing JSON keys
 * become false or null rather than failing.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class LoginMasterResponse(
    val success: Boolean = false,
    val message: String? = null,
    val token: String? = null,
    val user: UsersMasterModel? = null
)
