/*
 * Serializable data holder: username, commands and sign are required, while the remaining six
 * fields are optional.
 */
package snr.keikopos.shared.network

import kotlinx.serialization.Serializable

/**
 * Each optional field defaults to null, so callers may omit any of them when constructing.
 */
@Serializable 
data class IAKPostpaidRequest(
    val username: String,
    val commands: String,
    val sign: String,
    
    val code: String? = null,
    val hp: String? = null,
    val ref_id: String? = null,
    val tr_id: String? = null,
    val month: Int? = null,
    val status: String? = null
)
