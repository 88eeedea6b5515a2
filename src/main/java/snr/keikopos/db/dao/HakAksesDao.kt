/*
 * Declares the Room queries for the HakAkses table: an upsert, reads of all, active, by-level or
 * by-id rows, and a sync path. In that path, selectUnsynced finds rows with isSynced = 0 and
 * updateSyncStatus marks one row by id. getMaxRowVersion gives the highest rowVersion, or null on
 * an empty table. All methods are suspend, so callers run them from a coroutine.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import snr.keikopos.db.entities.HakAksesEntity

@Dao
interface HakAksesDao {
    @Upsert
    suspend fun upsert(hakAkses: HakAksesEntity)

    @Query("SELECT * FROM HakAkses")
    suspend fun getAllHakAkses(): List<HakAksesEntity>

    @Query("SELECT * FROM HakAkses WHERE isDeleted = 0")
    suspend fun getActiveHakAkses(): List<HakAksesEntity>

    /**
     * If several active rows share a level, only one of them is returned.
     */
    @Query("SELECT * FROM HakAkses WHERE level = :level AND isDeleted = 0")
    suspend fun getHakAksesByLevel(level: String): HakAksesEntity?

    @Query("SELECT * FROM HakAkses WHERE id = :id")
    suspend fun selectById(id: String): HakAksesEntity?

    @Query("SELECT MAX(rowVersion) FROM HakAkses")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM HakAkses WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<HakAksesEntity>

    @Query("UPDATE HakAkses SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    // Ambil yang rowVersion lebih besar dari version;
    // jika version = 0, baris dengan rowVersion = 0 ikut terambil
    @Query("SELECT * FROM HakAkses WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<HakAksesEntity>

    @Query("DELETE FROM HakAkses")
    suspend fun deleteAll()
}
