package snr.keikopos.shared.repository

import snr.keikopos.models.MopulPrepaidModel

/**
 * Passes the model straight to saveTransaction with no conversion or checks.
 */
internal suspend fun saveModel(
    server: MopulPrepaidRepository,
    model: MopulPrepaidModel,
) {
    server.saveTransaction(model)
}
