package snr.keikopos.shared.repository

/**
 * Each invocation deletes the transaction with the stored id through the repository.
 */
class LocalHutangRepositoryDeleteTransaction(private val server: HutangRepository, private val id: String) {
    suspend operator fun invoke(){
        server.deleteTransaction(id)
    }
}
