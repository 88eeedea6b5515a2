package snr.keikopos.shared.repository

/**
 * Returns whatever the repository call returns, unlike the other wrappers, which return Unit.
 */
suspend fun deleteJurnalAutoBySourceDate(repository: JurnalRepository, dateStr: String) =
    repository.deleteAutoBySourceDate(dateStr)
