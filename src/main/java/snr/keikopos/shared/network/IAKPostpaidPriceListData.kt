/*
 * Holds the decoded postpaid product list; pasca is null when the key is absent.
 */
package snr.keikopos.shared.network

import kotlinx.serialization.Serializable

@Serializable
data class IAKPostpaidPriceListData(
    val pasca: List<IAKPostpaidProduct>? = null
)
