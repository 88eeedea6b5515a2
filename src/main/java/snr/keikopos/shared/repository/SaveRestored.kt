package snr.keikopos.shared.repository

import snr.keikopos.db.entities.MopulPrepaidEntity
import snr.keikopos.models.toModel

/**
 * Converts the restored entity to a model and saves it through saveTransaction, like a tombstone.
 */
internal suspend fun saveRestored(
    server: MopulPrepaidRepository,
    restored: MopulPrepaidEntity,
) {
    server.saveTransaction(restored.toModel())
}
