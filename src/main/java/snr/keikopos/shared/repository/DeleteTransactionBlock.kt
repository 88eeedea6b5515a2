package snr.keikopos.shared.repository

/**
 * Wraps a deletion as a suspend lambda so it can be passed around and run later; the result is
 * whatever the repository returns.
 */
class DeleteTransactionBlock(private val server: TransferStockRepository, private val id:String): suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        return server.deleteTransaction(id)
    }
}
