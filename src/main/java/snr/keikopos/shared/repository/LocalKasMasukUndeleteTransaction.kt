package snr.keikopos.shared.repository

/**
 * Reverses a Kas Masuk deletion by id; what happens on an unknown id depends on the repository.
 */
suspend fun localKasMasukUndeleteTransaction(
    server: KasMasukRepository,
    id: String
) {
    server.undeleteTransaction(id)
}
