package snr.keikopos.shared.repository

import snr.keikopos.db.entities.HakAksesEntity

/**
 * Only the entity's id is sent; its other fields play no part in the delete.
 */
suspend fun deleteHakAksesFromServer(
    serverRepository: HakAksesRepository,
    hakAkses: HakAksesEntity
) {
    serverRepository.deleteHakAkses(hakAkses.id)
}
