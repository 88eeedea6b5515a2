/*
 * Wraps one HutangModel in a serializable object under the key entry, so HutangModel must itself
 * be serializable.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class HutangTransactionDto(
    val entry: HutangModel
)
