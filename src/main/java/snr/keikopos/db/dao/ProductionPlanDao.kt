/*
 * Room DAO for ProductionPlan rows, keyed by id and grouped by the SPK number in noSpk. Display
 * reads skip soft-deleted rows and sort by noSpk. selectAll is a Flow that re-emits when the table
 * changes, and selectAllList returns one snapshot of the same query. The sync queries
 * (selectUnsynced, getMaxRowVersion, selectAfter) do not filter on isDeleted.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.ProductionPlanEntity

@Dao
interface ProductionPlanDao {

    @Upsert
    suspend fun upsert(entity: ProductionPlanEntity)

    @Transaction
    @Upsert
    suspend fun upsert(list: List<ProductionPlanEntity>)

    @Query("SELECT * FROM ProductionPlan WHERE noSpk = :noSpk AND isDeleted = 0")
    suspend fun selectByNoSpk(noSpk: String): List<ProductionPlanEntity>

    @Query("SELECT * FROM ProductionPlan WHERE isDeleted = 0 ORDER BY noSpk ASC")
    suspend fun selectAllList(): List<ProductionPlanEntity>

    @Query("SELECT * FROM ProductionPlan WHERE isDeleted = 0 ORDER BY noSpk ASC")
    fun selectAll(): Flow<List<ProductionPlanEntity>>

    /**
     * Stamps every row of the SPK, including rows already deleted, with the given rowVersion and
     * isSynced 0, so they show up again in selectUnsynced.
     */
    @Query("UPDATE ProductionPlan SET isDeleted = 1, rowVersion = :rowVersion, isSynced = 0 WHERE noSpk = :noSpk")
    suspend fun deleteByNoSpk(noSpk: String, rowVersion: Long)

    @Query("SELECT * FROM ProductionPlan WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<ProductionPlanEntity>

    @Query("UPDATE ProductionPlan SET isSynced = :isSynced WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int)

    @Query("SELECT MAX(rowVersion) FROM ProductionPlan")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM ProductionPlan WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(version: Long): List<ProductionPlanEntity>
}
