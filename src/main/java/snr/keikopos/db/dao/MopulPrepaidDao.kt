/*
 * Declares the Room queries on the MopulPrepaid table. They show active rows (isDeleted = 0) or
 * the full history, track sync state through isSynced, serverId and rowVersion, and clear the
 * table. Lists come newest first by tgl_trx.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.MopulPrepaidEntity

@Dao
interface MopulPrepaidDao {
    /**
     * Inserts the row, or replaces the existing row that has the same primary key.
     */
    @Upsert
    suspend fun upsert(prepaid: MopulPrepaidEntity)

    /**
     * Soft-deleted rows are hidden. COALESCE turns a null tgl_trx into '', so those rows sort last
     * in this DESC order. The values are compared as stored text, not as parsed dates.
     */
    @Query("SELECT * FROM MopulPrepaid WHERE isDeleted = 0 ORDER BY COALESCE(tgl_trx, '') DESC")
    fun selectAll(): Flow<List<MopulPrepaidEntity>>

    /** Riwayat transaksi, termasuk yang sudah dihapus. */
    @Query("SELECT * FROM MopulPrepaid ORDER BY COALESCE(tgl_trx, '') DESC")
    fun selectRiwayat(): Flow<List<MopulPrepaidEntity>>

    /**
     * Returns null when no row has this id, whether or not the row is soft-deleted.
     */
    @Query("SELECT * FROM MopulPrepaid WHERE id = :id")
    suspend fun selectById(id: String): MopulPrepaidEntity?

    // SYNC
    @Query("SELECT * FROM MopulPrepaid WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<MopulPrepaidEntity>

    /**
     * A null serverId clears the stored value. An id that matches no row changes nothing and gives
     * no error.
     */
    @Query("UPDATE MopulPrepaid SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    /**
     * Returns null on an empty table. In selectAfter, version 5 returns rows with rowVersion 6 or
     * more, while version 0 also takes rows still at rowVersion 0.
     */
    @Query("SELECT MAX(rowVersion) FROM MopulPrepaid")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM MopulPrepaid WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<MopulPrepaidEntity>

    /** Transaksi yang sudah ter-sync OK tapi belum punya server version (rowVersion=0). */
    @Query("SELECT * FROM MopulPrepaid WHERE isSynced = 1 AND rowVersion = 0")
    suspend fun selectBelumIkutSync(): List<MopulPrepaidEntity>

    /** Tandai transaksi + langsung update rowVersion ke versi yang sudah diketahui. */
    @Query("UPDATE MopulPrepaid SET isSynced = 0, rowVersion = :versi WHERE id = :id")
    suspend fun tandaiPerluKirim(id: String, versi: Long)

    /**
     * Removes every row, including unsynced and soft-deleted ones.
     */
    @Query("DELETE FROM MopulPrepaid")
    suspend fun deleteAll()
}
