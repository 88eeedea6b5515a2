/*
 * Serializable pair of id strings; neither has a default, so decoding requires both.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class IdMapping(
    val clientId: String,
    val serverId: String
)
