package snr.keikopos.shared.repository

/**
 * Nothing is caught here, so forceDownloadAll failures reach the caller.
 */
private suspend fun SyncRepository.forceDownloadAllMasterData(switcher: RepositorySwitcher) {
    switcher.diagnostikChecklistRepository.forceDownloadAll()
}
