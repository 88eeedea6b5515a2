/*
 * Decodes a price list reply; null defaults let absent keys decode.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class IakPriceListResponse(
    val success: Boolean? = null,
    val message: String? = null,
    val data: List<IakPriceListItem>? = null
)
