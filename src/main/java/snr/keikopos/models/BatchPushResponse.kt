/*
 * Serializable batch push result: accepted row count, plus each rejected row with its reason.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class BatchPushResponse(
    val diterima: Int = 0,
    val ditolak: List<BarisDitolak> = emptyList()
)
