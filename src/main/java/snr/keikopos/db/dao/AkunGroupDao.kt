/*
 * Declares the Room queries for AkunGroup rows. These cover live and one-shot listings that hide
 * soft-deleted rows (isDeleted = 0), lookups by id and by category, and the sync helpers built on
 * rowVersion, the isSynced flag and a full wipe. Room supplies the implementation that runs each
 * query.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import kotlinx.coroutines.flow.Flow

import snr.keikopos.db.entities.AkunGroupEntity

@Dao
interface AkunGroupDao {
    @Query("SELECT * FROM AkunGroup WHERE isDeleted = 0 ORDER BY id")
    fun selectAll(): Flow<List<AkunGroupEntity>>

    @Query("SELECT * FROM AkunGroup WHERE isDeleted = 0 ORDER BY id")
    suspend fun selectAllList(): List<AkunGroupEntity>

    @Upsert
    suspend fun upsert(group: AkunGroupEntity)

    @Query("SELECT * FROM AkunGroup WHERE id = :id")
    suspend fun selectById(id: Int): AkunGroupEntity?

    @Query("SELECT * FROM AkunGroup WHERE categoryId = :categoryId AND isDeleted = 0 ORDER BY id")
    suspend fun selectByCategoryId(categoryId: Int): List<AkunGroupEntity>

    @Query("SELECT MAX(rowVersion) FROM AkunGroup")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM AkunGroup WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<AkunGroupEntity>

    /**
     * Example: lastVersion 0 returns every row at version 0 or above. lastVersion 5 returns
     * versions 6, 7 and up in ascending order and drops version 0 rows. Soft-deleted rows are
     * included.
     */
    @Query("SELECT * FROM AkunGroup WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(lastVersion: Long): List<AkunGroupEntity>

    @Query("DELETE FROM AkunGroup")
    suspend fun deleteAll()

    @Query("UPDATE AkunGroup SET isSynced = :isSynced WHERE id = :id")
    suspend fun updateSyncStatus(id: Int, isSynced: Int)
}
