/*
 * Serializable wrapper that nests one BiayaOperasionalModel under the property entry.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class BiayaOperasionalTransactionDto(
    val entry: BiayaOperasionalModel
)
