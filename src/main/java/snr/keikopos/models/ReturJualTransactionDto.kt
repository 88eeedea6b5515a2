/*
 * Pairs one ReturJualHeadModel with its ReturJualModel detail list for kotlinx serialization.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class ReturJualTransactionDto(
    val head: ReturJualHeadModel,
    val details: List<ReturJualModel>
)
