/*
 * Contract for ProductionOrderEntity records. Unlike the other repositories here, which return
 * lists for a noSpk, its lookups by id or noSpk return at most one order as a nullable value.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.ProductionOrderEntity

interface ProductionOrderRepository {
    fun getAll(): Flow<List<ProductionOrderEntity>>
    suspend fun getSemua(): List<ProductionOrderEntity>
    suspend fun getAllList(): List<ProductionOrderEntity>
    suspend fun getById(id: String): ProductionOrderEntity?
    suspend fun getByNoSpk(noSpk: String): ProductionOrderEntity?
    suspend fun getByStatus(status: String): List<ProductionOrderEntity>
    /** Max no_spk dgn prefix tertentu. */
    suspend fun getMaxNoSpkWithPrefix(prefix: String): String?
    suspend fun save(entity: ProductionOrderEntity)
    suspend fun downloadDelta()
    suspend fun uploadUnsynced()
}
