/*
 * Holds one postpaid product decoded from JSON, mapping the keys code, fee, komisi and type onto
 * differently named properties.
 */
package snr.keikopos.shared.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding still succeeds when a key is missing.
 */
@Serializable
data class IAKPostpaidProduct(
    @SerialName("code") val serviceCode: String? = null,
    val name: String? = null,
    val status: Int? = null,
    @SerialName("fee") val charge: Double? = null,
    @SerialName("komisi") val commission: Double? = null,
    @SerialName("type") val categoryName: String? = null
)
