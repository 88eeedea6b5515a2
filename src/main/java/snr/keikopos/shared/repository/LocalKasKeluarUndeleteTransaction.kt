package snr.keikopos.shared.repository

/**
 * Counterpart of the delete call; reverses a deletion through the same repository by id.
 */
suspend fun localKasKeluarUndeleteTransaction(
    server: KasKeluarRepository,
    id: String
) {
    server.undeleteTransaction(id)
}
