/*
 * Serializable wrapper of IdMapping entries, where a payload without mappings decodes to an empty
 * list.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class BatchResponse(
    val mappings: List<IdMapping> = emptyList()
)
