/*
 * Pairs one JurnalHeadModel with its list of JurnalDetailModel entries so both serialize together.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class JurnalTransactionDto(
    val head: JurnalHeadModel,
    val details: List<JurnalDetailModel>
)
