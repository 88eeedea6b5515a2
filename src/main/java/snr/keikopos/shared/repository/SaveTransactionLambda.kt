package snr.keikopos.shared.repository

import snr.keikopos.models.StockUseHeadModel
import snr.keikopos.models.StockUseModel

// Save Transaker
class SaveTransactionLambda(
    private val server: StockUseRepository,
    private val head: StockUseHeadModel,
    private val details: List<StockUseModel>,
) {

    /**
     * Head and details are passed together in one call; this class adds no checks of its own.
     */
    suspend operator fun invoke() {

        server.saveTransaction(head, details)

    }

}
