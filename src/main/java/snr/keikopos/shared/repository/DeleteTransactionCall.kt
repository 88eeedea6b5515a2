package snr.keikopos.shared.repository

/**
 * Suspends until the repository's delete finishes; any exception it throws reaches the caller
 * unchanged.
 */
internal suspend fun deleteTransactionCall(server: PiutangRepository, id: String) {
    server.deleteTransaction(id)
}
