/*
 * Contract for ProductionResultEntity records read per noSpk, with single and batch saves but no
 * delete, plus the downloadDelta and uploadUnsynced suspend operations.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.ProductionResultEntity

interface ProductionResultRepository {
    fun getAll(): Flow<List<ProductionResultEntity>>
    suspend fun getSemua(): List<ProductionResultEntity>
    suspend fun getByNoSpk(noSpk: String): List<ProductionResultEntity>
    suspend fun save(entity: ProductionResultEntity)
    suspend fun saveBatch(list: List<ProductionResultEntity>)
    suspend fun downloadDelta()
    suspend fun uploadUnsynced()
}
