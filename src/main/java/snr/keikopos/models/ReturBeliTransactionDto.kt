/*
 * Bundles one ReturBeliHeadModel with its ReturBeliModel details for kotlinx.serialization.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class ReturBeliTransactionDto(
    val head: ReturBeliHeadModel,
    val details: List<ReturBeliModel>
)
