/*
 * Serializable wrapper that carries a list of STAND_ALONETransaction items as one batch payload.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class BatchRequest(
    val items: List<STAND_ALONETransaction>
)
