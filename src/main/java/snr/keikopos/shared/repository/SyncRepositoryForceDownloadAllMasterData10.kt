package snr.keikopos.shared.repository

/**
 * File-private, so the same signature in sibling files does not clash.
 */
private suspend fun SyncRepository.forceDownloadAllMasterData(switcher: RepositorySwitcher) {
    switcher.lokasiRepository.forceDownloadAll()
}
