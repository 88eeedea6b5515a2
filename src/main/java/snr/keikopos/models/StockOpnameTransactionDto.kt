/*
 * Wraps one StockOpnameModel under an "entry" field for kotlinx serialization.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class StockOpnameTransactionDto(
    val entry: StockOpnameModel
)
