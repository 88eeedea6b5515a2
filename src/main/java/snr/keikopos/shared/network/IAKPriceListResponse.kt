/*
 * Holds a decoded JSON price-list reply, and every field falls back to null when its key is
 * missing.
 */
package snr.keikopos.shared.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The data field stays a raw JsonElement, so its shape is left for callers to inspect.
 */
@Serializable
data class IAKPriceListResponse(
    @Serializable(with = AnyStringSerializer::class)
    val status: String? = null,
    @Serializable(with = AnyStringSerializer::class)
    val message: String? = null,
    val pricelist: List<IAKProduct>? = null,
    val data: JsonElement? = null
)
