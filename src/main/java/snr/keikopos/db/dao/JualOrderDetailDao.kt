/*
 * Declares the Room queries for JualOrderDetail rows: upsert writes, reads per order or per header
 * date range, hard delete per order, and version-based reads plus status updates for syncing.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import snr.keikopos.db.entities.JualOrderDetailEntity

@Dao
interface JualOrderDetailDao {
    @Upsert suspend fun upsert(entity: JualOrderDetailEntity)
    @Transaction @Upsert suspend fun upsertAll(list: List<JualOrderDetailEntity>)

    @Query("SELECT * FROM JualOrderDetail WHERE noOrder = :noOrder AND isDeleted = 0 ORDER BY idx ASC")
    suspend fun selectByOrder(noOrder: String): List<JualOrderDetailEntity>

    // Join ke header via subquery tanggal
    @Query("""
        SELECT * FROM JualOrderDetail
        WHERE isDeleted = 0
          AND noOrder IN (
            SELECT noOrder FROM JualOrderHead
            WHERE isDeleted = 0 AND tanggal >= :from AND tanggal <= :to
          )
        ORDER BY noOrder ASC, idx ASC
    """)
    /**
     * The date range is applied to JualOrderHead.tanggal, not to the detail's own tanggal. It is
     * inclusive at both ends and compares the values as text.
     */
    suspend fun selectDetailsByPeriod(from: String, to: String): List<JualOrderDetailEntity>

    /**
     * Removes rows outright, including the soft-deleted ones that the selects above skip.
     */
    @Query("DELETE FROM JualOrderDetail WHERE noOrder = :noOrder")
    suspend fun deleteByOrder(noOrder: String)

    // ── Sync support ──
    @Query("SELECT MAX(rowVersion) FROM JualOrderDetail") suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM JualOrderDetail WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(version: Long): List<JualOrderDetailEntity>

    /**
     * Has no isDeleted filter, so soft-deleted rows still come back for syncing.
     */
    @Query("SELECT * FROM JualOrderDetail WHERE isSynced = 0") suspend fun selectUnsynced(): List<JualOrderDetailEntity>
    /**
     * Affects only the row with this id; an unknown id changes nothing.
     */
    @Query("UPDATE JualOrderDetail SET isSynced = :synced, syncError = :error WHERE id = :id") suspend fun updateSyncStatus(id: String, synced: Int, error: String?)
}
