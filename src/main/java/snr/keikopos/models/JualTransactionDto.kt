/*
 * Pairs one JualHeadModel with its JualDetailModel lines as one serializable object.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class JualTransactionDto(
    val head: JualHeadModel,
    val details: List<JualDetailModel>
)
