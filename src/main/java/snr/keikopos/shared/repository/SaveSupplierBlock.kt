package snr.keikopos.shared.repository

import snr.keikopos.models.SupplierModel

/**
 * Bloque de guardado 1-a-1
 */
internal fun saveSupplierBlock(
    server     : SupplierRepository,
    supplier   : SupplierModel
) : suspend () -> Unit = {
    server.saveSupplierBatch(listOf(supplier))
}
