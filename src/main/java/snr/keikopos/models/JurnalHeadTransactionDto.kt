/*
 * Wraps one journal head under an entry key, so it serializes as a single object.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class JurnalHeadTransactionDto(
    val entry: JurnalHeadModel
)
