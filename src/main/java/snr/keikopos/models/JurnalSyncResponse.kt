/*
 * Pairs lists of journal heads and details, and a list missing from the input decodes as empty
 * instead of failing.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class JurnalSyncResponse(
    val heads: List<JurnalHeadModel> = emptyList(),
    val details: List<JurnalDetailModel> = emptyList()
)
