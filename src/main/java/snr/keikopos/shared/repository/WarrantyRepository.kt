/*
 * Declares suspending access to warranty entities: fetch all or by id, filter by item code,
 * service transaction number or status, save and delete, plus server upload and delta and full
 * download.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.entities.WarrantyEntity

interface WarrantyRepository {
    suspend fun getAll(): List<WarrantyEntity>
    suspend fun getById(id: String): WarrantyEntity?
    suspend fun getByBarang(kodeBarang: String): List<WarrantyEntity>
    suspend fun getByService(serviceNoTrx: String): List<WarrantyEntity>
    suspend fun getByStatus(status: String): List<WarrantyEntity>
    suspend fun save(entity: WarrantyEntity)
    suspend fun delete(entity: WarrantyEntity)
    suspend fun uploadUnsynced()
    suspend fun downloadDelta()
    suspend fun forceDownloadAll()
}
