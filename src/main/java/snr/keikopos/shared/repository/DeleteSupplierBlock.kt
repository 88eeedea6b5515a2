package snr.keikopos.shared.repository

/**
 * Bloque de borrado 1-a-1
 */
internal fun deleteSupplierBlock(
    server : SupplierRepository,
    id     : String
) : suspend () -> Unit = {
    server.deleteSupplier(id)
}
