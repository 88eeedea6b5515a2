package snr.keikopos.shared.repository

/**
 * Passes the id straight to the repository with no check, so an empty or unknown id goes through
 * unchanged.
 */
internal suspend fun deleteUangMukaSupplier(server: UangMukaSupplierRepository, id: String) { server.delete(id) }
