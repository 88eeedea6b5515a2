package snr.keikopos.shared.repository

import snr.keikopos.models.PecahStockDetailModel
import snr.keikopos.models.PecahStockHeadModel

internal class LocalPecahStockRepositorySaveTransaction(
    private val server: PecahStockRepository,
    private val head: PecahStockHeadModel,
    private val details: List<PecahStockDetailModel>
) {
    /**
     * Passes head and details together in one call, so they are saved as one transaction.
     */
    suspend operator fun invoke() =
        server.saveTransaction(head, details)
}
