/*
 * Declares the Room queries for the GajiBayar table. Writes mark rows synced by noTrx or upsert
 * whole entities. Reads return unsynced rows, non-deleted rows ordered by tanggal descending, and
 * the highest rowVersion.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import snr.keikopos.db.entities.GajiBayarEntity

@Dao
interface GajiBayarDao {
    @Query("UPDATE GajiBayar SET isSynced = :isSynced WHERE noTrx = :noTrx")
    suspend fun updateSyncStatus(noTrx: String, isSynced: Int)

    @Upsert
    suspend fun upsert(list: List<GajiBayarEntity>)

    @Query("SELECT * FROM GajiBayar WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<GajiBayarEntity>

    @Query("SELECT * FROM GajiBayar WHERE isDeleted = 0 ORDER BY tanggal DESC")
    suspend fun selectAllList(): List<GajiBayarEntity>

    @Query("SELECT MAX(rowVersion) FROM GajiBayar")
    suspend fun getMaxRowVersion(): Long?
}
