package snr.keikopos.shared.repository

/**
 * Passes the id straight to the repository without checking it; blank or unknown ids are left to
 * the repository to handle.
 */
suspend fun localKasKeluarDeleteTransaction(
    server: KasKeluarRepository,
    id: String
) {
    server.deleteTransaction(id)
}
