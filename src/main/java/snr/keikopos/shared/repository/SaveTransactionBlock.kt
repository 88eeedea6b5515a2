package snr.keikopos.shared.repository

import snr.keikopos.models.TransferStockDetailModel
import snr.keikopos.models.TransferStockHeadModel

/**
 * Holds the head and detail list given at construction and saves them only when invoked, so later
 * changes to a mutable list are seen.
 */
class SaveTransactionBlock(
    private val server: TransferStockRepository,
    private val head: TransferStockHeadModel,
    private val details: List<TransferStockDetailModel>
) : suspend () -> Unit {
    override suspend fun invoke() {
        server.saveTransaction(head, details)
    }
}
