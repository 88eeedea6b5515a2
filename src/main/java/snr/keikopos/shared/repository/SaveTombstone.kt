package snr.keikopos.shared.repository

import snr.keikopos.db.entities.MopulPrepaidEntity
import snr.keikopos.models.toModel

/**
 * Converts the tombstone entity to a model so it goes through the same saveTransaction path as any
 * other model.
 */
internal suspend fun saveTombstone(
    server: MopulPrepaidRepository,
    tombstone: MopulPrepaidEntity,
) {
    server.saveTransaction(tombstone.toModel())
}
