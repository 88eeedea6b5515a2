/*
 * Contract for RekananEntity records looked up by a String id instead of noSpk, with a Flow of all
 * rows, list reads, single and batch saves, and downloadDelta and uploadUnsynced.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.RekananEntity

interface RekananRepository {
    fun getAll(): Flow<List<RekananEntity>>
    suspend fun getSemua(): List<RekananEntity>
    suspend fun getAllList(): List<RekananEntity>
    suspend fun getById(id: String): RekananEntity?
    suspend fun save(entity: RekananEntity)
    suspend fun saveBatch(list: List<RekananEntity>)
    suspend fun downloadDelta()
    suspend fun uploadUnsynced()
}
