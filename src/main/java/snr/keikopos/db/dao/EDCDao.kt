/*
 * Stores and queries EDC records. selectAll emits a fresh list whenever the table changes and
 * selectAllList reads once, and both drop soft-deleted rows. Lookup by id, unsynced rows and
 * version reads include soft-deleted rows, and selectAfter returns its rows in no set order.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.EDCEntity

@Dao
interface EDCDao {
    @Upsert
    suspend fun upsert(edc: EDCEntity)

    @Query("SELECT * FROM EDC WHERE isDeleted = 0")
    fun selectAll(): Flow<List<EDCEntity>>

    @Query("SELECT * FROM EDC WHERE isDeleted = 0")
    suspend fun selectAllList(): List<EDCEntity>

    /**
     * Returns soft-deleted rows too, or null when no row has this id.
     */
    @Query("SELECT * FROM EDC WHERE id = :id")
    suspend fun selectById(id: String): EDCEntity?

    @Query("SELECT * FROM EDC WHERE LOWER(noAccount) = LOWER(:noAccount) LIMIT 1")
    suspend fun selectByNoAccount(noAccount: String): EDCEntity?

    @Query("SELECT * FROM EDC WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<EDCEntity>

    /**
     * Changes only isSynced and serverId on the matching row.
     */
    @Query("UPDATE EDC SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    /**
     * Null on an empty table.
     */
    @Query("SELECT MAX(rowVersion) FROM EDC")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM EDC WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<EDCEntity>

    /**
     * Removes rows outright, whether soft-deleted or not.
     */
    @Query("DELETE FROM EDC")
    suspend fun deleteAll()
}
