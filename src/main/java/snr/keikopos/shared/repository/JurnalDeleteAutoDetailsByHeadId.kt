package snr.keikopos.shared.repository

/**
 * Delegates straight to the repository; the head row itself is not touched here.
 */
suspend fun deleteJurnalAutoDetailsByHeadId(repository: JurnalRepository, headId: String) {
    repository.deleteAutoDetailsByHeadId(headId)
}
