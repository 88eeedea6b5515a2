/*
 * Contract for ProductionMaterialUseEntity records, read either as a collectable Flow or as
 * one-shot suspend lists, whole or filtered by noSpk.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.ProductionMaterialUseEntity

interface ProductionMaterialUseRepository {
    fun getAll(): Flow<List<ProductionMaterialUseEntity>>
    suspend fun getSemua(): List<ProductionMaterialUseEntity>
    suspend fun getByNoSpk(noSpk: String): List<ProductionMaterialUseEntity>
    /**
     * No single-record save is declared here, so every write goes through this list form.
     */
    suspend fun saveBatch(list: List<ProductionMaterialUseEntity>)
    suspend fun deleteByNoSpk(noSpk: String)
    suspend fun downloadDelta()
    suspend fun uploadUnsynced()
}
