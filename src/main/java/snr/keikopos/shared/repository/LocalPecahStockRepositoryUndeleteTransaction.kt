package snr.keikopos.shared.repository

internal class LocalPecahStockRepositoryUndeleteTransaction(
    private val server: PecahStockRepository,
    private val id: String
) {
    /**
     * Forwards the undelete by id and returns the repository's result unchanged.
     */
    suspend operator fun invoke(): Boolean =
        server.undeleteTransaction(id)
}
