/*
 * Reads and writes Expedisi records sorted by nama. Display queries and count skip soft-deleted
 * rows, while selectRiwayat returns all rows. softDelete and restore only flip isDeleted, store
 * the caller's rowVersion and reset isSynced to 0, so selectUnsynced picks the change up again.
 * selectAfter returns rows above the given version, plus rows still at 0 when the given version is
 * 0.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.ExpedisiEntity

@Dao
interface ExpedisiDao {

    @Query("SELECT * FROM Expedisi WHERE isDeleted = 0 ORDER BY nama ASC")
    fun selectAllFlow(): Flow<List<ExpedisiEntity>>

    @Query("SELECT * FROM Expedisi WHERE isDeleted = 0 ORDER BY nama ASC")
    suspend fun selectAllList(): List<ExpedisiEntity>

    /**
     * Includes soft-deleted rows, unlike selectAllList.
     */
    @Query("SELECT * FROM Expedisi ORDER BY nama ASC")
    suspend fun selectRiwayat(): List<ExpedisiEntity>

    @Query("SELECT * FROM Expedisi WHERE id = :id")
    suspend fun selectById(id: String): ExpedisiEntity?

    @Query("SELECT * FROM Expedisi WHERE nama = :nama AND isDeleted = 0 LIMIT 1")
    suspend fun selectByNama(nama: String): ExpedisiEntity?

    @Upsert
    suspend fun upsert(expedisi: ExpedisiEntity)

    /**
     * The whole list is written in one transaction.
     */
    @Upsert
    @Transaction
    suspend fun upsert(list: List<ExpedisiEntity>)

    /**
     * The caller supplies the new rowVersion, and an unknown id changes nothing.
     */
    @Query("UPDATE Expedisi SET isDeleted = 1, rowVersion = :rowVersion, isSynced = 0 WHERE id = :id")
    suspend fun softDelete(id: String, rowVersion: Long)

    @Query("UPDATE Expedisi SET isDeleted = 0, rowVersion = :rowVersion, isSynced = 0 WHERE id = :id")
    suspend fun restore(id: String, rowVersion: Long)

    @Query("SELECT COUNT(*) FROM Expedisi WHERE isDeleted = 0")
    suspend fun count(): Int

    @Query("SELECT * FROM Expedisi WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<ExpedisiEntity>

    @Query("UPDATE Expedisi SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    /**
     * Null on an empty table, and deleted rows count toward the maximum.
     */
    @Query("SELECT MAX(rowVersion) FROM Expedisi")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM Expedisi WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<ExpedisiEntity>
}
