package snr.keikopos.shared.repository

import snr.keikopos.models.HakAksesModel

/**
 * Sends the model unchanged; errors from the repository reach the caller uncaught.
 */
suspend fun saveHakAksesToServer(
    serverRepository: HakAksesRepository,
    hakAkses: HakAksesModel
) {
    serverRepository.saveHakAkses(hakAkses)
}
