/*
 * Declares ExpedisiEntity storage: an observable Flow and a one-shot list, single and batch saves,
 * deletion by id, reads after a version, and upload and delta download.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow

import snr.keikopos.db.entities.ExpedisiEntity

interface ExpedisiRepository {
    fun getAllFlow(): Flow<List<ExpedisiEntity>>
    suspend fun getAllList(): List<ExpedisiEntity>
    suspend fun save(item: ExpedisiEntity)
    suspend fun saveBatch(list: List<ExpedisiEntity>)
    suspend fun delete(id: String)

    suspend fun getAfter(version: Long): List<ExpedisiEntity>
    suspend fun uploadUnsynced()
    suspend fun downloadDelta()
}
