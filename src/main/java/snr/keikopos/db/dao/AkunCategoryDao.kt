/*
 * Room DAO for the AkunCategory table. Writes go through upserts, and the plain reads hide
 * soft-deleted rows (isDeleted = 0) and sort by id. Sync code reads the highest rowVersion, pulls
 * rows changed after a version with selectAfter, and flags each row's isSynced with
 * updateSyncStatus once it is handled.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import kotlinx.coroutines.flow.Flow

import snr.keikopos.db.entities.AkunCategoryEntity

@Dao
interface AkunCategoryDao {
    @Upsert
    suspend fun upsert(list: List<AkunCategoryEntity>)

    @Upsert
    suspend fun upsert(category: AkunCategoryEntity)

    @Query("SELECT * FROM AkunCategory WHERE isDeleted = 0 ORDER BY id")
    fun selectAll(): Flow<List<AkunCategoryEntity>>

    @Query("SELECT * FROM AkunCategory WHERE isDeleted = 0 ORDER BY id")
    suspend fun selectAllList(): List<AkunCategoryEntity>

    @Query("SELECT * FROM AkunCategory WHERE id = :id")
    suspend fun selectById(id: Int): AkunCategoryEntity?

    @Query("SELECT MAX(rowVersion) FROM AkunCategory")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM AkunCategory WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<AkunCategoryEntity>

    /**
     * The extra OR clause only matters on a first pull. With lastVersion 0, rows still at
     * rowVersion 0 are returned too. With lastVersion 5, only rows at rowVersion 6 and above come
     * back.
     */
    @Query("SELECT * FROM AkunCategory WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(lastVersion: Long): List<AkunCategoryEntity>

    @Query("DELETE FROM AkunCategory")
    suspend fun deleteAll()

    @Query("UPDATE AkunCategory SET isSynced = :isSynced WHERE id = :id")
    suspend fun updateSyncStatus(id: Int, isSynced: Int)

    /**
     * Room runs this body in one transaction. If any single upsert throws, the rows upserted
     * before it in the same call are rolled back as well.
     */
    @Transaction
    suspend fun upsertBatch(list: List<AkunCategoryEntity>) {
        list.forEach { upsert(it) }
    }
}
