package snr.keikopos.shared.repository

import snr.keikopos.models.PiutangModel

/**
 * Hands the model to the repository as is; failures propagate to the caller.
 */
internal suspend fun saveTransactionCall(server: PiutangRepository, model: PiutangModel) {
    server.saveTransaction(model)
}
