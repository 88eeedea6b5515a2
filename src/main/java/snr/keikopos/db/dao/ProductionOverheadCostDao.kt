/*
 * Room DAO for the ProductionOverheadCost table. Rows are soft-deleted through isDeleted, and sync
 * state is tracked with isSynced and rowVersion. Display reads hide deleted rows. selectUnsynced,
 * getMaxRowVersion and selectAfter see every row, deleted ones included, so a sync pass sees
 * deletions as well. deleteByNoSpk marks rows instead of removing them and resets isSynced to 0,
 * which puts them back into selectUnsynced.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.ProductionOverheadCostEntity

@Dao
interface ProductionOverheadCostDao {

    @Upsert
    suspend fun upsert(entity: ProductionOverheadCostEntity)

    @Transaction
    @Upsert
    suspend fun upsert(list: List<ProductionOverheadCostEntity>)

    @Query("SELECT * FROM ProductionOverheadCost WHERE noSpk = :noSpk AND isDeleted = 0")
    suspend fun selectByNoSpk(noSpk: String): List<ProductionOverheadCostEntity>

    @Query("SELECT * FROM ProductionOverheadCost WHERE isDeleted = 0 ORDER BY noSpk, id")
    fun selectAll(): Flow<List<ProductionOverheadCostEntity>>

    @Query("SELECT * FROM ProductionOverheadCost WHERE isDeleted = 0")
    suspend fun selectAllList(): List<ProductionOverheadCostEntity>

    @Query("UPDATE ProductionOverheadCost SET isDeleted = 1, rowVersion = :rowVersion, isSynced = 0 WHERE noSpk = :noSpk")
    suspend fun deleteByNoSpk(noSpk: String, rowVersion: Long)

    @Query("SELECT * FROM ProductionOverheadCost WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<ProductionOverheadCostEntity>

    @Query("UPDATE ProductionOverheadCost SET isSynced = :isSynced WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int)

    /**
     * Returns null on an empty table, because MAX over no rows is NULL. selectAfter below returns
     * rows above the given version, and also rows at 0 only when 0 is passed: with 0, rows at 0, 1
     * and 7 all come back; with 5, only the row at 7 does.
     */
    @Query("SELECT MAX(rowVersion) FROM ProductionOverheadCost")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM ProductionOverheadCost WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(lastVersion: Long): List<ProductionOverheadCostEntity>
}
