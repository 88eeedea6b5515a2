/*
 * Room data access for ResepHead records. It covers upserts, lookups by id, noResep or a tglResep
 * range, status updates, and linking a sale number. It also supports number generation and sync by
 * rowVersion, with isSynced stored alongside an error text.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import snr.keikopos.db.entities.ResepHeadEntity

@Dao
interface ResepHeadDao {

    @Upsert
    suspend fun upsert(entity: ResepHeadEntity)

    @Transaction
    @Upsert
    suspend fun upsert(list: List<ResepHeadEntity>)

    @Query("SELECT * FROM ResepHead WHERE id = :id AND isDeleted = 0")
    suspend fun selectById(id: String): ResepHeadEntity?

    @Query("SELECT * FROM ResepHead WHERE noResep = :noResep AND isDeleted = 0")
    suspend fun selectByNoResep(noResep: String): ResepHeadEntity?

    @Query("SELECT * FROM ResepHead WHERE isDeleted = 0 ORDER BY tglResep DESC")
    suspend fun selectAll(): List<ResepHeadEntity>

    /**
     * BETWEEN includes both dari and sampai. The bounds are passed as strings, so they must follow
     * the stored tglResep format for the range to select the intended rows.
     */
    @Query("SELECT * FROM ResepHead WHERE isDeleted = 0 AND tglResep BETWEEN :dari AND :sampai ORDER BY tglResep DESC")
    suspend fun selectByPeriode(dari: String, sampai: String): List<ResepHeadEntity>

    @Query("UPDATE ResepHead SET status = :status WHERE id = :id")
    suspend fun updateStatus(id: String, status: String)

    @Query("UPDATE ResepHead SET noTrxJual = :noTrx WHERE id = :id")
    suspend fun linkToPenjualan(id: String, noTrx: String)

    @Query("DELETE FROM ResepHead WHERE id = :id")
    suspend fun deleteById(id: String)

    /**
     * Returns the greatest noResep starting with prefix in string order, or null when none
     * matches, including rows with isDeleted set. For example, with ABC0009 and ABC0010 stored,
     * prefix ABC gives ABC0010.
     */
    @Query("SELECT MAX(noResep) FROM ResepHead WHERE noResep LIKE :prefix || '%'")
    suspend fun getMaxNoResepWithPrefix(prefix: String): String?

    // --- Sync ---
    @Query("SELECT MAX(rowVersion) FROM ResepHead")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM ResepHead WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<ResepHeadEntity>

    @Query("SELECT * FROM ResepHead WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<ResepHeadEntity>

    @Query("UPDATE ResepHead SET isSynced = :synced, syncError = :error WHERE id = :id")
    suspend fun updateSyncStatus(id: String, synced: Int, error: String?)
}
