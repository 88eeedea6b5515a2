/*
 * Bundles one PecahStockHeadModel with its list of PecahStockDetailModel rows into a single
 * kotlinx-serializable object.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class PecahStockTransactionDto(
    val head: PecahStockHeadModel,
    val details: List<PecahStockDetailModel>
)
