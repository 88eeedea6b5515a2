/*
 * Holds one terminal transaction as a serializable record, with status defaulting to Pending and
 * attempts to zero.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Properties with default values may be missing from decoded input and then take those defaults.
 */
@Serializable
data class STAND_ALONETransaction(
    val id: String,
    val serverId: String? = null,
    val terminalId: String,
    val type: String,
    val payload: String,
    val status: String = "Pending",
    val attempts: Int = 0,
    val idempotencyKey: String,
    val createdAt: String,
    val updatedAt: String? = null
)
