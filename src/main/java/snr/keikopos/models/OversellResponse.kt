/*
 * Serializable wrapper for a list of OversellModel; if baris is absent, decoding yields an empty
 * list.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class OversellResponse(
    val baris: List<OversellModel> = emptyList()
)
