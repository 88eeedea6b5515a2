/*
 * Wraps one PiutangModel entry as a serializable transaction payload.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * The generated serializer needs PiutangModel to be serializable as well.
 */
@Serializable
data class PiutangTransactionDto(
    val entry: PiutangModel
)
