/*
 * Declares the chart-of-accounts data contract for a four-level hierarchy: categories, groups,
 * headers and accounts. Callers can observe each level as a flow, read items once, save them
 * singly or in batches, delete them and sync them with a server.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.AkunCategoryEntity
import snr.keikopos.db.entities.AkunEntity
import snr.keikopos.db.entities.AkunGroupEntity
import snr.keikopos.db.entities.AkunHeaderEntity

interface CoARepository {

    /**
     * The four getAll functions return Flows, so collectors keep receiving new lists over time;
     * every other read is a one-shot suspend call.
     */
    fun getAllCategories(): Flow<List<AkunCategoryEntity>>
    fun getAllGroups(): Flow<List<AkunGroupEntity>>
    fun getAllHeaders(): Flow<List<AkunHeaderEntity>>
    fun getAllAkun(): Flow<List<AkunEntity>>
    /**
     * Accounts are keyed by a String kodeAkun, while categories, groups and headers use Int ids; a
     * null result means no account matched the code.
     */
    suspend fun getAkunById(kodeAkun: String): AkunEntity?
    suspend fun getAkunPaged(search: String, limit: Int, offset: Int): List<AkunEntity>

    suspend fun saveAkun(entity: AkunEntity)
   
    suspend fun saveAkunBatch(list: List<AkunEntity>)
    suspend fun deleteAkun(kodeAkun: String)

    suspend fun saveCategory(entity: AkunCategoryEntity)
    
    suspend fun saveCategoryBatch(list: List<AkunCategoryEntity>)
    suspend fun deleteCategory(id: Int)

    /**
     * Children are looked up by their parent's id: groups by categoryId and headers by groupId.
     */
    suspend fun getGroupsByCategoryId(categoryId: Int): List<AkunGroupEntity>
    
    suspend fun saveGroup(entity: AkunGroupEntity)
    
    suspend fun saveGroupBatch(list: List<AkunGroupEntity>)
    suspend fun deleteGroup(id: Int)

    suspend fun getHeadersByGroupId(groupId: Int): List<AkunHeaderEntity>
    
    suspend fun saveHeader(entity: AkunHeaderEntity)
    
    suspend fun saveHeaderBatch(list: List<AkunHeaderEntity>)
    suspend fun deleteHeader(id: Int)

    suspend fun downloadAll()
    suspend fun downloadDelta()
    suspend fun uploadUnsynced()

    /**
     * Unlike downloadDelta, which returns nothing, the per-level delta downloads take an explicit
     * lastVersion cursor and return the fetched rows to the caller.
     */
    suspend fun downloadCategoryDelta(lastVersion: Long): List<AkunCategoryEntity>
    suspend fun downloadGroupDelta(lastVersion: Long): List<AkunGroupEntity>
    suspend fun downloadHeaderDelta(lastVersion: Long): List<AkunHeaderEntity>
    suspend fun downloadAkunDelta(lastVersion: Long): List<AkunEntity>
}
