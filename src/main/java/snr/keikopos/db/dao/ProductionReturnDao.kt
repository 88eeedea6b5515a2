/*
 * Room data access for ProductionReturn records. The list queries and the sums for one SPK read
 * only rows with isDeleted = 0. selectUnsynced, getMaxRowVersion and selectAfter also see rows
 * with a nonzero isDeleted, so those rows still take part in sync.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.ProductionReturnEntity

@Dao
interface ProductionReturnDao {
    @Upsert suspend fun upsert(entity: ProductionReturnEntity)

    @Upsert @Transaction suspend fun upsert(list: List<ProductionReturnEntity>)

    /**
     * The Flow re-emits whenever Room sees the ProductionReturn table change. selectAllList runs
     * the same query once.
     */
    @Query("SELECT * FROM ProductionReturn WHERE isDeleted = 0 ORDER BY tanggal DESC")
    fun selectAll(): Flow<List<ProductionReturnEntity>>

    @Query("SELECT * FROM ProductionReturn WHERE isDeleted = 0 ORDER BY tanggal DESC")
    suspend fun selectAllList(): List<ProductionReturnEntity>

    /**
     * Soft-deleted rows are included here, so deletions are also picked up for sync.
     */
    @Query("SELECT * FROM ProductionReturn WHERE isSynced = 0") suspend fun selectUnsynced(): List<ProductionReturnEntity>

    /** Sum qty returned for a given SPK (active records only) */
    @Query("SELECT COALESCE(SUM(qty), 0) FROM ProductionReturn WHERE noSpk = :noSpk AND isDeleted = 0")
    suspend fun sumQtyByNoSpk(noSpk: String): Double

    /** Sum nilaiKlaim for a given SPK (active records only) */
    @Query("SELECT COALESCE(SUM(nilaiKlaim), 0) FROM ProductionReturn WHERE noSpk = :noSpk AND isDeleted = 0")
    suspend fun sumKlaimByNoSpk(noSpk: String): Double

    /** Get returns by SPK */
    @Query("SELECT * FROM ProductionReturn WHERE noSpk = :noSpk AND isDeleted = 0 ORDER BY tanggal ASC")
    suspend fun selectByNoSpk(noSpk: String): List<ProductionReturnEntity>

    /**
     * Returns null on an empty table, because MAX over no rows is NULL. selectAfter returns rows
     * newer than a given version, oldest first. With lastVersion 5, rows at version 0 or 5 are
     * skipped and a row at 6 is returned. With lastVersion 0, rows whose version is still 0 are
     * returned as well.
     */
    @Query("SELECT MAX(rowVersion) FROM ProductionReturn")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM ProductionReturn WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(lastVersion: Long): List<ProductionReturnEntity>

    /**
     * Only the flag changes. rowVersion stays as it is, so marking a row synced does not bring it
     * back through selectAfter.
     */
    @Query("UPDATE ProductionReturn SET isSynced = :isSynced WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int)
}
