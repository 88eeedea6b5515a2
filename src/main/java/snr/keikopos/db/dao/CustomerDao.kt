/*
 * Declares the Room queries for the Customer table: lookups by kode and id, full and paged
 * listings that skip rows with isDeleted set, a text search with a matching count, sync
 * bookkeeping through isSynced, serverId and rowVersion, an upsert and a full wipe. Most calls
 * suspend, while selectAll returns a Flow that emits again when the table changes.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

import snr.keikopos.db.entities.CustomerEntity

@Dao
interface CustomerDao {
    @Upsert
    suspend fun upsert(customer: CustomerEntity)

    @Query("SELECT * FROM Customer WHERE kode = :kode LIMIT 1")
    suspend fun selectByKode(kode: String): CustomerEntity?

    @Query("SELECT * FROM Customer WHERE isDeleted = 0")
    suspend fun selectAllList(): List<CustomerEntity>

    @Query("UPDATE Customer SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    @Query("SELECT MAX(rowVersion) FROM Customer")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM Customer WHERE isDeleted = 0")
    fun selectAll(): Flow<List<CustomerEntity>>

    @Query("SELECT * FROM Customer WHERE isDeleted = 0 ORDER BY nama LIMIT :limit OFFSET :offset")
    suspend fun selectPaged(limit: Long, offset: Long): List<CustomerEntity>

    /** Cari di kode, nama atau telepon. */
    @Query("SELECT * FROM Customer WHERE isDeleted = 0 AND (kode LIKE '%' || :query || '%' OR nama LIKE '%' || :query || '%' OR telepon LIKE '%' || :query || '%') ORDER BY nama LIMIT :limit OFFSET :offset")
    suspend fun selectFilteredPaged(query: String, limit: Long, offset: Long): List<CustomerEntity>

    /**
     * Uses the same filter as selectFilteredPaged but without LIMIT and OFFSET, so the count
     * covers all pages for one query.
     */
    @Query("SELECT COUNT(*) FROM Customer WHERE isDeleted = 0 AND (kode LIKE '%' || :query || '%' OR nama LIKE '%' || :query || '%' OR telepon LIKE '%' || :query || '%')")
    suspend fun countFiltered(query: String): Long

    /** Termasuk baris terhapus. */
    @Query("SELECT * FROM Customer WHERE id = :id")
    suspend fun selectById(id: String): CustomerEntity?

    @Query("SELECT * FROM Customer WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<CustomerEntity>

    /**
     * With version 0 this also returns rows whose rowVersion is 0. With any other version those
     * rows are left out. Deleted rows are included.
     */
    @Query("SELECT * FROM Customer WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<CustomerEntity>

    @Query("DELETE FROM Customer")
    suspend fun deleteAll()
}
