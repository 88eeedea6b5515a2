package snr.keikopos.shared.network

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any key may be absent from decoded input.
 */
@Serializable
data class IAKPostpaidProduct(
    val code: String? = null,
    val name: String? = null,
    val status: Int? = null,
    val fee: Double? = null,
    val komisi: Double? = null,
    val type: String? = null
)
