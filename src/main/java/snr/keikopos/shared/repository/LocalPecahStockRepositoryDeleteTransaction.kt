package snr.keikopos.shared.repository

internal class LocalPecahStockRepositoryDeleteTransaction(
    private val server: PecahStockRepository,
    private val id: String
) {
    /**
     * Forwards the delete to the wrapped repository and returns its result unchanged; nothing is
     * cached here.
     */
    suspend operator fun invoke(): Boolean =
        server.deleteTransaction(id)
}
