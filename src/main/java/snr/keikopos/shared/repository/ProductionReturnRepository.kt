/*
 * Contract for ProductionReturnEntity records: a Flow of all rows, suspend reads overall or per
 * noSpk, single saves, and the downloadDelta and uploadUnsynced operations.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.ProductionReturnEntity

interface ProductionReturnRepository {
    fun getAll(): Flow<List<ProductionReturnEntity>>
    suspend fun getSemua(): List<ProductionReturnEntity>
    suspend fun getByNoSpk(noSpk: String): List<ProductionReturnEntity>
    suspend fun save(entity: ProductionReturnEntity)
    suspend fun downloadDelta()
    suspend fun uploadUnsynced()
}
