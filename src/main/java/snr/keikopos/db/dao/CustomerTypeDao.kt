/*
 * Room DAO for the CustomerType table, covering screen queries, writes and sync steps. The list
 * queries and selectByNama skip rows whose isDeleted is not 0, and the lists sort by sortOrder,
 * then nama. getMaxRowVersion yields null on an empty table. selectAfter(0) also matches
 * rowVersion 0, so a first pull with version 0 returns every row whose rowVersion is at least 0.
 * selectUnsynced and updateSyncStatus both work on the isSynced flag.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.CustomerTypeEntity

@Dao
interface CustomerTypeDao {

    /**
     * Returns a Flow that Room re-runs and re-emits whenever the CustomerType table changes.
     */
    @Query("SELECT * FROM CustomerType WHERE isDeleted = 0 ORDER BY sortOrder ASC, nama ASC")
    fun selectAll(): Flow<List<CustomerTypeEntity>>

    @Query("SELECT * FROM CustomerType WHERE isDeleted = 0 ORDER BY sortOrder ASC, nama ASC")
    suspend fun selectAllList(): List<CustomerTypeEntity>

    /**
     * Adds isActive = 1 on top of the deletion filter and keeps the same ordering.
     */
    @Query("SELECT * FROM CustomerType WHERE isDeleted = 0 AND isActive = 1 ORDER BY sortOrder ASC, nama ASC")
    suspend fun selectAllActive(): List<CustomerTypeEntity>

    /**
     * Has no isDeleted filter, so a deleted row is still returned by id; returns null when no row
     * matches.
     */
    @Query("SELECT * FROM CustomerType WHERE id = :id")
    suspend fun selectById(id: String): CustomerTypeEntity?

    @Query("SELECT * FROM CustomerType WHERE TRIM(nama) = TRIM(:nama) AND isDeleted = 0")
    suspend fun selectByNama(nama: String): CustomerTypeEntity?

    @Upsert
    suspend fun upsert(entity: CustomerTypeEntity)

    @Transaction
    @Upsert
    suspend fun upsert(list: List<CustomerTypeEntity>)

    /**
     * Removes the row physically rather than setting isDeleted.
     */
    @Query("DELETE FROM CustomerType WHERE id = :id")
    suspend fun deleteById(id: String)

    // Sync
    @Query("SELECT MAX(rowVersion) FROM CustomerType")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM CustomerType WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<CustomerTypeEntity>

    @Query("SELECT * FROM CustomerType WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<CustomerTypeEntity>

    /**
     * Sets isSynced for one id; an unknown id updates nothing.
     */
    @Query("UPDATE CustomerType SET isSynced = :synced WHERE id = :id")
    suspend fun updateSyncStatus(id: String, synced: Int)
}
