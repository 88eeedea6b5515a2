/*
 * Contract for ProductionPaymentEntity records: a Flow of all rows, suspend list reads including
 * by noSpk, single saves only with no delete, and downloadDelta and uploadUnsynced.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.ProductionPaymentEntity

interface ProductionPaymentRepository {
    fun getAll(): Flow<List<ProductionPaymentEntity>>
    suspend fun getSemua(): List<ProductionPaymentEntity>
    suspend fun getByNoSpk(noSpk: String): List<ProductionPaymentEntity>
    suspend fun save(entity: ProductionPaymentEntity)
    suspend fun downloadDelta()
    suspend fun uploadUnsynced()
}
