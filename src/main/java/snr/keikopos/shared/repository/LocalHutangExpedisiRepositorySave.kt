package snr.keikopos.shared.repository

import snr.keikopos.db.entities.HutangExpedisiEntity

/**
 * Wraps the single item in a one-element list so the repository's batch save handles it.
 */
class LocalHutangExpedisiRepositorySave(private val server: HutangExpedisiRepository, private val item: HutangExpedisiEntity) {
    suspend operator fun invoke(){
        server.saveBatch(listOf(item))
    }
}
