/*
 * Room data-access interface for HutangExpedisi rows, each tied to an expedisiId. The lists, the
 * per-expedisi sum and the count hide soft-deleted rows, but selectById, selectUnsynced and the
 * delta pull do not. softDelete marks a row instead of removing it and clears isSynced, so the
 * next selectUnsynced call returns it again, and updateSyncStatus then records the outcome for
 * each row.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.HutangExpedisiEntity

@Dao
interface HutangExpedisiDao {
    /**
     * Live list that Room re-emits on each table change; selectAllList runs the same query once.
     */
    @Query("SELECT * FROM HutangExpedisi WHERE isDeleted = 0 ORDER BY tanggal DESC")
    fun selectAllFlow(): Flow<List<HutangExpedisiEntity>>

    @Query("SELECT * FROM HutangExpedisi WHERE isDeleted = 0 ORDER BY tanggal DESC")
    suspend fun selectAllList(): List<HutangExpedisiEntity>

    @Query("SELECT * FROM HutangExpedisi WHERE expedisiId = :expedisiId AND isDeleted = 0 ORDER BY tanggal DESC")
    suspend fun selectByExpedisi(expedisiId: String): List<HutangExpedisiEntity>

    @Query("SELECT * FROM HutangExpedisi WHERE id = :id")
    suspend fun selectById(id: String): HutangExpedisiEntity?

    @Upsert
    suspend fun upsert(hutang: HutangExpedisiEntity)

    /**
     * Runs in one transaction, so a failure part-way through leaves none of the list written.
     */
    @Transaction
    @Upsert
    suspend fun upsert(list: List<HutangExpedisiEntity>)

    /**
     * The caller supplies the new rowVersion; the row stays in the table so the deletion can
     * travel through sync.
     */
    @Query("UPDATE HutangExpedisi SET isDeleted = 1, rowVersion = :rowVersion, isSynced = 0 WHERE id = :id")
    suspend fun softDelete(id: String, rowVersion: Long)

    /**
     * Returns null, not 0, when the expedisi has no live rows, because SUM over no rows is NULL.
     */
    @Query("SELECT SUM(jumlah) FROM HutangExpedisi WHERE expedisiId = :expedisiId AND isDeleted = 0")
    suspend fun sumByExpedisi(expedisiId: String): Double?

    @Query("SELECT COUNT(*) FROM HutangExpedisi WHERE isDeleted = 0")
    suspend fun count(): Int

    @Query("SELECT * FROM HutangExpedisi WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<HutangExpedisiEntity>

    @Query("UPDATE HutangExpedisi SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    // Delta pull untuk HutangExpedisi
    @Query("SELECT MAX(rowVersion) FROM HutangExpedisi")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM HutangExpedisi WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<HutangExpedisiEntity>
}
