package snr.keikopos.shared.repository

/**
 * Runs aksi exactly once in the caller's coroutine, so its exceptions reach the caller.
 */
private suspend fun SyncRepository.downloadAllDeltas(aksi: suspend () -> Unit) {
    aksi()
}
