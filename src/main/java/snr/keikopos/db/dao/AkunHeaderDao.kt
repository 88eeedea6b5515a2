/*
 * Declares Room access to AkunHeader rows, following the same pattern as AkunGroupDao: soft-delete
 * filtering and rowVersion/isSynced sync queries. It adds lookups by groupId and a batched upsert.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import kotlinx.coroutines.flow.Flow

import snr.keikopos.db.entities.AkunHeaderEntity

@Dao
interface AkunHeaderDao {
    /**
     * Upserts each header one at a time inside one transaction, so a failure on any element rolls
     * back the ones already written. An empty list writes nothing.
     */
    @Transaction
    suspend fun upsertBatch(list: List<AkunHeaderEntity>) {
        list.forEach { upsert(it) }
    }

    @Upsert
    suspend fun upsert(header: AkunHeaderEntity)

    @Upsert
    suspend fun upsert(list: List<AkunHeaderEntity>)

    @Query("SELECT * FROM AkunHeader WHERE isDeleted = 0 ORDER BY id")
    fun selectAll(): Flow<List<AkunHeaderEntity>>

    @Query("SELECT * FROM AkunHeader WHERE isDeleted = 0 ORDER BY id")
    suspend fun selectAllList(): List<AkunHeaderEntity>

    @Query("SELECT * FROM AkunHeader WHERE groupId = :groupId AND isDeleted = 0 ORDER BY id")
    suspend fun selectByGroupId(groupId: Int): List<AkunHeaderEntity>

    @Query("SELECT * FROM AkunHeader WHERE id = :id")
    suspend fun selectById(id: Int): AkunHeaderEntity?

    @Query("SELECT MAX(rowVersion) FROM AkunHeader")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM AkunHeader WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<AkunHeaderEntity>

    /**
     * Returns rows in ascending rowVersion, including version 0 rows only when lastVersion is 0.
     * Soft-deleted rows are returned too.
     */
    @Query("SELECT * FROM AkunHeader WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(lastVersion: Long): List<AkunHeaderEntity>

    @Query("DELETE FROM AkunHeader")
    suspend fun deleteAll()

    @Query("UPDATE AkunHeader SET isSynced = :isSynced WHERE id = :id")
    suspend fun updateSyncStatus(id: Int, isSynced: Int)
}
