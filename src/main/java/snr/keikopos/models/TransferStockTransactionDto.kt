/*
 * Bundles one stock transfer head with its detail lines for serialization.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class TransferStockTransactionDto(
    val head: TransferStockHeadModel,
    val details: List<TransferStockDetailModel>
)
