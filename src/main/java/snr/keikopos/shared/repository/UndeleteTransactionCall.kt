package snr.keikopos.shared.repository

/**
 * Suspends until the repository restores the id; exceptions propagate unchanged.
 */
internal suspend fun undeleteTransactionCall(server: PiutangRepository, id: String) {
    server.undeleteTransaction(id)
}
