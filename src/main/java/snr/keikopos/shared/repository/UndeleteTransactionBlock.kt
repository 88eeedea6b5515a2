package snr.keikopos.shared.repository

/**
 * Wraps an undelete as a suspend lambda; the result is whatever the repository returns.
 */
class UndeleteTransactionBlock(
    private val server: TransferStockRepository,
    private val id:String
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        return server.undeleteTransaction(id)
    }
}
