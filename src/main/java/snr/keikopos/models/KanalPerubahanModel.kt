/*
 * Serializable value holding an entity string alongside a Long seq.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class KanalPerubahanModel(
    val entity: String,
    val seq: Long
)
