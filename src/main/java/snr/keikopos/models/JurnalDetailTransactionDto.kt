/*
 * Wraps one JurnalDetailModel under the key entry for serialization.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class JurnalDetailTransactionDto(
    val entry: JurnalDetailModel
)
