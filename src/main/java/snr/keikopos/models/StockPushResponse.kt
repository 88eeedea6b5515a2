/*
 * Holds a serializable result flag, where "applied" defaults to true when missing from decoded
 * input.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class StockPushResponse(
    val applied: Boolean = true
)
