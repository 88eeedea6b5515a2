package snr.keikopos.shared.repository

/**
 * Forwards the id unchanged; any failure comes from the repository call itself.
 */
internal suspend fun deleteUser(server: UserRepository, id: String) { server.deleteUser(id) }
