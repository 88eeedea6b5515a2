/*
 * Models the top-level price list response; every field defaults to null, so missing keys decode
 * without failing.
 */
package snr.keikopos.shared.network

import kotlinx.serialization.Serializable

@Serializable
data class IAKPostpaidPriceListResponse(
    @Serializable(with = AnyStringSerializer::class)
    val status: String? = null,
    @Serializable(with = AnyStringSerializer::class)
    val message: String? = null,
    val data: IAKPostpaidPriceListData? = null
)
