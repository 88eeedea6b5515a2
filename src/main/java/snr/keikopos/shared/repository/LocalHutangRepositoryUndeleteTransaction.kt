package snr.keikopos.shared.repository

/**
 * Each invocation restores the transaction with the stored id through the repository.
 */
class LocalHutangRepositoryUndeleteTransaction(private val server: HutangRepository, private val id: String) {
    suspend operator fun invoke(){
        server.undeleteTransaction(id)
    }
}
