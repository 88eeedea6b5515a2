/*
 * Keeps void records in the JualVoid table, with reads hiding rows whose isDeleted is not 0.
 * selectAll returns a Room Flow that emits again when the table changes. Sync uses selectUnsynced
 * and updateSyncStatus, plus getMaxRowVersion and selectAfter for delta pulls.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.JualVoidEntity

@Dao
interface JualVoidDao {
    @Upsert
    suspend fun upsert(entity: JualVoidEntity)

    /**
     * This list overload of upsert runs inside one transaction, so the whole batch is rolled back
     * together on failure.
     */
    @Transaction
    @Upsert
    suspend fun upsert(list: List<JualVoidEntity>)

    @Query("SELECT * FROM JualVoid WHERE isDeleted = 0 ORDER BY voidAt DESC")
    fun selectAll(): Flow<List<JualVoidEntity>>

    /**
     * Both ends of the period are inclusive, and voidAt is compared as text.
     */
    @Query("SELECT * FROM JualVoid WHERE isDeleted = 0 AND voidAt >= :from AND voidAt <= :to ORDER BY voidAt DESC")
    suspend fun selectByPeriod(from: String, to: String): List<JualVoidEntity>

    @Query("SELECT COUNT(*) FROM JualVoid WHERE isDeleted = 0")
    suspend fun countAll(): Int

    /**
     * isDeleted is not filtered here, so soft-deleted voids are returned too.
     */
    @Query("SELECT * FROM JualVoid WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<JualVoidEntity>

    /**
     * Besides the sync flag, this also stores serverId, which may be null.
     */
    @Query("UPDATE JualVoid SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    // ── Delta Sync ─────────────────────────────────────────────────────────
    @Query("SELECT MAX(rowVersion) FROM JualVoid")
    suspend fun getMaxRowVersion(): Long?

    @Query(
        "SELECT * FROM JualVoid " +
        "WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) " +
        "ORDER BY rowVersion ASC"
    )
    /**
     * Passing 0 returns rows at 0 as well as all higher versions; passing 7 returns only rows
     * above 7, in ascending order.
     */
    suspend fun selectAfter(lastVersion: Long): List<JualVoidEntity>
}
