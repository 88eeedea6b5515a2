package snr.keikopos.shared.repository

import snr.keikopos.db.entities.UangMukaSupplierEntity

/**
 * Wraps the single entity in a one-item list so saving reuses the batch path.
 */
internal suspend fun saveUangMukaSupplier(server: UangMukaSupplierRepository, item: UangMukaSupplierEntity) { server.saveBatch(listOf(item)) }
