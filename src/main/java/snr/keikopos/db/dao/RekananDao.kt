/*
 * Room data access for the Rekanan table. It upserts single rows or lists and reads rows with
 * isDeleted = 0 sorted by nama. For sync, it lists rows with isSynced = 0, sets their flag, and
 * pulls rows by rowVersion.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.RekananEntity

@Dao
interface RekananDao {

    @Upsert
    suspend fun upsert(entity: RekananEntity)

    @Transaction
    @Upsert
    suspend fun upsert(list: List<RekananEntity>)

    @Query("SELECT * FROM Rekanan WHERE isDeleted = 0 ORDER BY nama ASC")
    fun selectAll(): Flow<List<RekananEntity>>

    @Query("SELECT * FROM Rekanan WHERE isDeleted = 0 ORDER BY nama ASC")
    suspend fun selectAllList(): List<RekananEntity>

    @Query("SELECT * FROM Rekanan WHERE id = :id")
    suspend fun selectById(id: String): RekananEntity?

    @Query("DELETE FROM Rekanan")
    suspend fun deleteAll()

    // --- Sync ---
    @Query("SELECT * FROM Rekanan WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<RekananEntity>

    @Query("UPDATE Rekanan SET isSynced = :isSynced WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int)

    @Query("SELECT MAX(rowVersion) FROM Rekanan")
    suspend fun getMaxRowVersion(): Long?

    @Query("""
        SELECT * FROM Rekanan
        WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0))
        ORDER BY rowVersion ASC
    """)
    /**
     * A lastVersion of 0 also returns rows whose rowVersion is 0, so a first pull with no stored
     * version still picks them up. Results come in ascending rowVersion order.
     */
    suspend fun selectAfter(lastVersion: Long): List<RekananEntity>
}
