/*
 * Room data access for ResepDetail lines. It upserts lines, reads the lines of one noResep with
 * isDeleted = 0 in idx order, and deletes all lines of a noResep. For sync, it works by rowVersion
 * and the isSynced flag.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import snr.keikopos.db.entities.ResepDetailEntity

@Dao
interface ResepDetailDao {

    @Upsert
    suspend fun upsert(entity: ResepDetailEntity)

    @Transaction
    @Upsert
    suspend fun upsert(list: List<ResepDetailEntity>)

    @Query("SELECT * FROM ResepDetail WHERE noResep = :noResep AND isDeleted = 0 ORDER BY idx")
    suspend fun selectByNoResep(noResep: String): List<ResepDetailEntity>

    @Query("SELECT * FROM ResepDetail WHERE isDeleted = 0")
    suspend fun selectAll(): List<ResepDetailEntity>

    /**
     * Removes rows physically whatever their isDeleted value, unlike the reads above, which filter
     * on isDeleted = 0.
     */
    @Query("DELETE FROM ResepDetail WHERE noResep = :noResep")
    suspend fun deleteByNoResep(noResep: String)

    // --- Sync ---
    @Query("SELECT MAX(rowVersion) FROM ResepDetail")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM ResepDetail WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<ResepDetailEntity>

    /**
     * Also returns rows with isDeleted set, since it does not filter on that column.
     */
    @Query("SELECT * FROM ResepDetail WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<ResepDetailEntity>

    @Query("UPDATE ResepDetail SET isSynced = :synced WHERE id = :id")
    suspend fun updateSyncStatus(id: String, synced: Int)
}
