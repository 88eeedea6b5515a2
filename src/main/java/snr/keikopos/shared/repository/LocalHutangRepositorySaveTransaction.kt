package snr.keikopos.shared.repository

import snr.keikopos.models.HutangModel

/**
 * Each invocation saves the stored model as a transaction through the repository.
 */
class LocalHutangRepositorySaveTransaction(private val server: HutangRepository, private val model: HutangModel) {
    suspend operator fun invoke(){
        server.saveTransaction(model)
    }
}
