/*
 * Declares the suspending contract for MekanikEntity records: lookups, save, delete, and three
 * sync operations.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.entities.MekanikEntity

interface MekanikRepository {
    suspend fun getAll(): List<MekanikEntity>
    /**
     * Null means no record has that id.
     */
    suspend fun getById(id: String): MekanikEntity?
    suspend fun getByStatus(status: String): List<MekanikEntity>
    suspend fun save(entity: MekanikEntity)
    suspend fun delete(entity: MekanikEntity)
    suspend fun downloadDelta()
    suspend fun forceDownloadAll()
    suspend fun uploadUnsynced()
}
