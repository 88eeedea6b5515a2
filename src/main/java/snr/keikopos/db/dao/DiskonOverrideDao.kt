/*
 * Stores and queries DiskonOverride records. Display queries skip soft-deleted rows, while
 * selectUnsynced, getMaxRowVersion and selectAfter also return them. selectAfter returns rows with
 * rowVersion above the given value in ascending order, and when that value is 0 it also returns
 * rows still at 0. For example, 0 gives every row, and 5 gives only rows at 6 and up.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import snr.keikopos.db.entities.DiskonOverrideEntity

@Dao
interface DiskonOverrideDao {

    @Upsert
    suspend fun upsert(override: DiskonOverrideEntity)

    /**
     * Writes the whole list inside one transaction.
     */
    @Upsert
    @Transaction
    suspend fun upsert(list: List<DiskonOverrideEntity>)

    // 100 record non-deleted terbaru, diurutkan terbaru dulu
    @Query("SELECT * FROM DiskonOverride WHERE isDeleted = 0 ORDER BY createdAt DESC LIMIT 100")
    suspend fun selectRecent(): List<DiskonOverrideEntity>

    // Filter berdasarkan range tanggal
    @Query("SELECT * FROM DiskonOverride WHERE isDeleted = 0 AND createdAt >= :from AND createdAt <= :to ORDER BY createdAt DESC")
    suspend fun selectByPeriod(from: String, to: String): List<DiskonOverrideEntity>

    /**
     * Returns deleted rows too, because isDeleted is not filtered here.
     */
    @Query("SELECT * FROM DiskonOverride WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<DiskonOverrideEntity>

    /**
     * Leaves syncError unchanged, and an id with no matching row updates nothing.
     */
    @Query("UPDATE DiskonOverride SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    /**
     * Null when the table is empty, and deleted rows count toward the maximum.
     */
    @Query("SELECT MAX(rowVersion) FROM DiskonOverride")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM DiskonOverride WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(lastVersion: Long): List<DiskonOverrideEntity>
}
