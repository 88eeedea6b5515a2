/*
 * Holds one price list entry as a kotlinx.serialization data class whose eleven properties are
 * read and written under snake_case keys.
 */
package snr.keikopos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IakPriceListItem(
    @SerialName("id") val Id: String? = null,
    @SerialName("code") val Code: String? = null,
    @SerialName("provider") val Provider: String? = null,
    @SerialName("product_code") val ProductCode: String? = null,
    @SerialName("product_name") val ProductName: String? = null,
    @SerialName("denom") val Denomination: Double? = null,
    @SerialName("price") val Price: Double? = null,
    @SerialName("retail_price") val RetailPrice: Double? = null,
    @SerialName("status") val Status: String? = null,
    @SerialName("is_active") val IsActive: Boolean? = null,
    @SerialName("category") val Category: String? = null
)
