package snr.keikopos.shared.repository

/**
 * Holds one id and forwards it to the repository's delete each time it is invoked; nothing is
 * cached.
 */
class LocalHutangExpedisiRepositoryDelete(private val server: HutangExpedisiRepository, private val id: String) {
    suspend operator fun invoke(){
        server.delete(id)
    }
}
