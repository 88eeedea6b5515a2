/*
 * Serializable payload pairing email with licenseToken; both are required, having no defaults.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class RegistrySeedRequest(
    val email: String,
    val licenseToken: String
)
