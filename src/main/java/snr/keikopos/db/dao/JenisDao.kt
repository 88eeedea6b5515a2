/*
 * Room data access for the jenis table with soft deletes and sync flags. List queries skip rows
 * whose isDeleted is not 0, while the id and kode lookups return any row. Sync reads isSynced = 0
 * rows and tracks progress through rowVersion.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.JenisEntity

@Dao
interface JenisDao {

    /**
     * Inserts the row, or updates the existing row when the insert conflicts on a key.
     */
    @Upsert
    suspend fun upsert(jenis: JenisEntity)

    @Query("SELECT * FROM jenis WHERE isDeleted = 0")
    fun selectAll(): Flow<List<JenisEntity>>

    @Query("SELECT * FROM jenis WHERE isDeleted = 0")
    suspend fun selectAllList(): List<JenisEntity>

    @Query("SELECT * FROM jenis WHERE id = :id")
    suspend fun selectById(id: String): JenisEntity?

    @Query("SELECT * FROM jenis WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<JenisEntity>

    @Query("UPDATE jenis SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    /**
     * SQL MAX over an empty table gives NULL, hence the nullable Long.
     */
    @Query("SELECT MAX(rowVersion) FROM jenis")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM jenis WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<JenisEntity>

    @Query("DELETE FROM jenis")
    suspend fun deleteAll()

    /** Pemegang kode ini (termasuk baris terhapus), untuk cek bentrok kode. */
    @Query("SELECT * FROM jenis WHERE kode = :kode LIMIT 1")
    suspend fun selectByKode(kode: String): JenisEntity?
}
