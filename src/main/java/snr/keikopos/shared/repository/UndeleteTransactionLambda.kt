package snr.keikopos.shared.repository

/**
 * Mirrors DeleteTransactionLambda, returning undeleteTransaction's result for this id.
 */
class UndeleteTransactionLambda(private val server: StockUseRepository, private val id: String) {

    suspend operator fun invoke(): Boolean {

        return server.undeleteTransaction(id)

    }

}
