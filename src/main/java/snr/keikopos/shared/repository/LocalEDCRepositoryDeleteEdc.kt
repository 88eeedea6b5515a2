package snr.keikopos.shared.repository

/**
 * Forwards the id unchanged; whatever the repository does on an unknown or empty id is passed
 * straight back to the caller.
 */
suspend fun deleteEdcFromServer(
    serverRepository: EDCRepository,
    edcId: String
) {
    serverRepository.deleteEDC(edcId)
}
