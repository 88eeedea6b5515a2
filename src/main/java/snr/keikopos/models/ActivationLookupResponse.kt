package snr.keikopos.models

import kotlinx.serialization.Serializable

/** Hasil GET /api/activation/lookup?code=... */
@Serializable
data class ActivationLookupResponse(
    val success: Boolean = false,
    val softwareName: String? = null,
    val error: String? = null
)
