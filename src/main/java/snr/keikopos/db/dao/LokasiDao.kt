/*
 * Room data access for the lokasi table, which holds locations. Reads skip soft-deleted rows
 * except in selectById and selectByKode, and sync uses isSynced, serverId and rowVersion.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import kotlinx.coroutines.flow.Flow

import snr.keikopos.db.entities.LokasiEntity

@Dao
interface LokasiDao {
    @Upsert
    suspend fun upsert(lokasi: LokasiEntity)

    /**
     * The Flow emits a new list each time the lokasi table changes.
     */
    @Query("SELECT * FROM lokasi WHERE isDeleted = 0")
    fun selectAll(): Flow<List<LokasiEntity>>

    @Query("SELECT * FROM lokasi WHERE isDeleted = 0")
    suspend fun selectAllList(): List<LokasiEntity>

    /**
     * This returns soft-deleted rows too.
     */
    @Query("SELECT * FROM lokasi WHERE id = :id")
    suspend fun selectById(id: String): LokasiEntity?

    @Query("SELECT * FROM lokasi WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<LokasiEntity>

    /**
     * serverId is always overwritten, so passing null clears it.
     */
    @Query("UPDATE lokasi SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    /**
     * An empty table returns null.
     */
    @Query("SELECT MAX(rowVersion) FROM lokasi")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM lokasi WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<LokasiEntity>

    /**
     * This physically removes every row, including soft-deleted ones, and records nothing for
     * sync.
     */
    @Query("DELETE FROM lokasi")
    suspend fun deleteAll()

    /** Pemegang kode ini (termasuk baris terhapus), untuk cek bentrok kode. */
    @Query("SELECT * FROM lokasi WHERE kode = :kode LIMIT 1")
    suspend fun selectByKode(kode: String): LokasiEntity?
}
