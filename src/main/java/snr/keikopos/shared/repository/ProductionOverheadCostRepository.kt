/*
 * Contract for ProductionOverheadCostEntity records grouped by noSpk, with single and batch saves,
 * a delete for a whole noSpk, and the parameterless downloadDelta and uploadUnsynced suspend
 * operations.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.ProductionOverheadCostEntity

interface ProductionOverheadCostRepository {
    fun getAll(): Flow<List<ProductionOverheadCostEntity>>
    suspend fun getSemua(): List<ProductionOverheadCostEntity>
    suspend fun getByNoSpk(noSpk: String): List<ProductionOverheadCostEntity>
    suspend fun save(entity: ProductionOverheadCostEntity)
    suspend fun saveBatch(list: List<ProductionOverheadCostEntity>)
    suspend fun deleteByNoSpk(noSpk: String)
    suspend fun downloadDelta()
    suspend fun uploadUnsynced()
}
