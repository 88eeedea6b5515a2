/*
 * Declares the contract for cash-out transactions: writes take a KasKeluarModel, reads return
 * KasKeluarEntity rows as a Flow or in pages, and the sync methods upload unsynced rows and fetch
 * deltas after a given version.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.KasKeluarEntity
import snr.keikopos.models.KasKeluarModel
import snr.keikopos.models.PagedResultModel

interface KasKeluarRepository {
    // Add/Update data
    suspend fun saveTransaction(model: KasKeluarModel)
    suspend fun saveTransactionBatch(list: List<KasKeluarModel>)
    
    // Delete data
    suspend fun deleteTransaction(id: String)
    suspend fun undeleteTransaction(id: String)

    // Get data 
    fun getAllTransactions(): Flow<List<KasKeluarEntity>>
    suspend fun getTransactionById(id: String): KasKeluarEntity?
    
    suspend fun getPaged(
        search: String, 
        from: String, 
        to: String, 
        limit: Int, 
        offset: Int 
    ): List<KasKeluarEntity>
    
    /**
     * Takes the same search text and from/to range as getPaged, so a pager can pair this total
     * with each page.
     */
    suspend fun getCount(
        search: String, 
        from: String, 
        to: String 
    ): Int

    // Sync functions
    suspend fun uploadUnsynced()
    suspend fun downloadDelta()
    suspend fun downloadSyncDelta(lastVersion: Long): List<KasKeluarEntity>
    
    /**
     * Pages by page and pageSize rather than limit/offset, has nullable range bounds, and may
     * return null.
     */
    suspend fun getPagedHistory(
        search: String = "",
        page: Int = 1,
        pageSize: Int = 20,
        from: String? = null,
        to: String? = null,
        includeVoid: Boolean = false
    ): PagedResultModel<KasKeluarModel>?
}
