package snr.keikopos.shared.network

import kotlinx.serialization.Serializable

/**
 * Generic request for IAK Prepaid / Game Digital API
 */
@Serializable
data class IAKPrepaidRequest(
    val username: String,
    val sign: String,
    val ref_id: String? = null,
    val customer_id: String? = null,
    val product_code: String? = null,
    val game_code: String? = null,
    val status: String? = null
)
