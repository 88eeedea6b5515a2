package snr.keikopos.shared.repository

import snr.keikopos.db.entities.ExpedisiEntity

/**
 * Wraps the single entity in a one-element list so the batch save path is reused.
 */
suspend fun saveExpedisiToServer(
    serverRepository: ExpedisiRepository,
    entity: ExpedisiEntity
) {
    serverRepository.saveBatch(listOf(entity))
}
