package snr.keikopos.shared.repository

import snr.keikopos.models.KasMasukModel

/**
 * Forwards the model unchanged to the Kas Masuk repository, which does any validation or storage.
 */
suspend fun localKasMasukSaveTransaction(
    server: KasMasukRepository,
    model: KasMasukModel
) {
    server.saveTransaction(model)
}
