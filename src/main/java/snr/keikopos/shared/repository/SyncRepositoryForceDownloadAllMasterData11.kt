package snr.keikopos.shared.repository

/**
 * File-private, so sibling files may declare this same signature.
 */
private suspend fun SyncRepository.forceDownloadAllMasterData(switcher: RepositorySwitcher) {
    switcher.EDCRepository.forceDownloadAll()
}
