package snr.keikopos.shared.repository

/**
 * Forwards the delete to the given repository unchanged; any exception from it reaches the caller,
 * and nothing here checks the id.
 */
private suspend fun deleteJenisSuspend(server: JenisRepository, id: String) {
    server.deleteJenis(id)
}
