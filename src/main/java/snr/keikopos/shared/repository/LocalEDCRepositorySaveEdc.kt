package snr.keikopos.shared.repository

import snr.keikopos.models.EDCModel

/**
 * Sends the model as is; any failure thrown by the repository reaches the caller uncaught.
 */
suspend fun saveEdcToServer(
    serverRepository: EDCRepository,
    edc: EDCModel
) {
    serverRepository.saveEDC(edc)
}
