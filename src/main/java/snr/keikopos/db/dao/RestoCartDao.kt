/*
 * Room DAO for RestoCart rows, which are soft-deleted through isDeleted and tracked for sync
 * through isSynced and rowVersion. The list reads skip deleted rows. selectById, selectUnsynced
 * and selectAfter also return deleted rows, so sync still sees removals. The two clear methods
 * flag rows, mark them unsynced and restamp rowVersion, so they surface in both sync queries.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import snr.keikopos.db.entities.RestoCartEntity

@Dao
interface RestoCartDao {

    @Query("SELECT * FROM RestoCart WHERE mejaId = :mejaId AND isDeleted = 0")
    suspend fun getByMeja(mejaId: String): List<RestoCartEntity>

    @Query("SELECT * FROM RestoCart WHERE isDeleted = 0")
    suspend fun getAll(): List<RestoCartEntity>

    @Query("SELECT * FROM RestoCart WHERE id = :id")
    suspend fun selectById(id: String): RestoCartEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(items: List<RestoCartEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(item: RestoCartEntity)

    /**
     * Rows are flagged rather than removed. The default rowVersion is taken from the clock at each
     * call.
     */
    @Query("UPDATE RestoCart SET isDeleted = 1, isSynced = 0, rowVersion = :rowVersion WHERE mejaId = :mejaId")
    suspend fun clearByMeja(mejaId: String, rowVersion: Long = System.currentTimeMillis())

    @Query("UPDATE RestoCart SET isDeleted = 1, isSynced = 0, rowVersion = :rowVersion")
    suspend fun clearAll(rowVersion: Long = System.currentTimeMillis())

    @Query("SELECT * FROM RestoCart WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<RestoCartEntity>

    /**
     * The second clause lets a first pull with lastVersion 0 return rows still at rowVersion 0 as
     * well as all positive ones. With lastVersion 5, only rows above 5 come back.
     */
    @Query("SELECT * FROM RestoCart WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(lastVersion: Long): List<RestoCartEntity>

    /**
     * Returns null when the table has no rows.
     */
    @Query("SELECT MAX(rowVersion) FROM RestoCart")
    suspend fun getMaxRowVersion(): Long?

    @Query("UPDATE RestoCart SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String? = null)
}
