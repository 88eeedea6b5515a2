package snr.keikopos.shared.repository

import snr.keikopos.models.KasKeluarModel

/**
 * Forwards the model unchanged; any validation, id assignment or persistence is done by the
 * repository.
 */
suspend fun localKasKeluarSaveTransaction(
    server: KasKeluarRepository,
    model: KasKeluarModel
) {
    server.saveTransaction(model)
}
