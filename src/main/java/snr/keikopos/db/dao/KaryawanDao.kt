/*
 * Declares the Room queries for the Karyawan table: single and list upserts, live and one-shot
 * reads of rows whose isDeleted is 0, and sync helpers. The sync helpers find unsynced rows, set
 * their sync status and fetch rows past a given rowVersion.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.KaryawanEntity

@Dao
interface KaryawanDao {
    @Upsert
    suspend fun upsert(entity: KaryawanEntity)

    @Transaction
    @Upsert
    suspend fun upsert(list: List<KaryawanEntity>)

    @Query("SELECT * FROM Karyawan WHERE isDeleted = 0 ORDER BY nama ASC")
    fun selectAll(): Flow<List<KaryawanEntity>>

    @Query("SELECT * FROM Karyawan WHERE isDeleted = 0 ORDER BY nama ASC")
    suspend fun selectAllList(): List<KaryawanEntity>

    @Query("SELECT * FROM Karyawan WHERE id = :id")
    suspend fun selectById(id: String): KaryawanEntity?

    @Query("SELECT * FROM Karyawan WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<KaryawanEntity>

    @Query("UPDATE Karyawan SET isSynced = :isSynced WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int)

    /**
     * MAX over an empty table yields NULL, which is why the result is Long?. selectAfter also
     * returns rows at rowVersion 0 when lastVersion is 0. For example, with lastVersion 0, rows at
     * versions 0, 1 and 2 all come back, and with lastVersion 5 only rows at 6 and above come
     * back.
     */
    @Query("SELECT MAX(rowVersion) FROM Karyawan")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM Karyawan WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(lastVersion: Long): List<KaryawanEntity>

    @Query("DELETE FROM Karyawan")
    suspend fun deleteAll()
}
