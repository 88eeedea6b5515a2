/*
 * Contract for ProductionPlanEntity records listed per noSpk, declaring single and batch saves and
 * a deleteByNoSpk that takes a noSpk rather than a record, plus downloadDelta and uploadUnsynced.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.ProductionPlanEntity

interface ProductionPlanRepository {
    fun getAll(): Flow<List<ProductionPlanEntity>>
    suspend fun getSemua(): List<ProductionPlanEntity>
    suspend fun getByNoSpk(noSpk: String): List<ProductionPlanEntity>
    suspend fun save(entity: ProductionPlanEntity)
    suspend fun saveBatch(list: List<ProductionPlanEntity>)
    suspend fun deleteByNoSpk(noSpk: String)
    suspend fun downloadDelta()
    suspend fun uploadUnsynced()
}
