/*
 * Holds a serialized push reply; when the input has no baris field, the list decodes as empty.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class JejakPushResponse(
    val baris: List<JejakPushModel> = emptyList()
)
