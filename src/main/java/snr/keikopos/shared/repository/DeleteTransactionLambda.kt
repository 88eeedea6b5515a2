package snr.keikopos.shared.repository

// Delete Transaker
class DeleteTransactionLambda(private val server: StockUseRepository, private val id: String) {

    /**
     * Delegates to the repository; the result is whatever deleteTransaction returns for this id.
     */
    suspend operator fun invoke(): Boolean {

        return server.deleteTransaction(id)

    }

}
