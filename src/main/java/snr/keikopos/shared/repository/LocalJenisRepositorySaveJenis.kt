package snr.keikopos.shared.repository

import snr.keikopos.models.JenisModel

/**
 * Passes the model straight to the given repository's save; failures from it propagate to the
 * caller.
 */
private suspend fun saveJenisSuspend(server: JenisRepository, jenis: JenisModel) {
    server.saveJenis(jenis)
}
