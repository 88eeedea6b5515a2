/*
 * Declares the Room queries for the Supplier table: an upsert, lookups by kode and by id, listings
 * and a paged search that skip rows whose isDeleted is set, and sync helpers that read unsynced
 * rows, rows past a given rowVersion, and the highest rowVersion.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

import snr.keikopos.db.entities.SupplierEntity

@Dao
interface SupplierDao {
    @Upsert
    suspend fun upsert(supplier: SupplierEntity)

    @Query("SELECT * FROM Supplier WHERE kode = :kode LIMIT 1")
    suspend fun selectByKode(kode: String): SupplierEntity?

    @Query("UPDATE Supplier SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    /**
     * Returns null when the table has no rows.
     */
    @Query("SELECT MAX(rowVersion) FROM Supplier")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM Supplier WHERE isDeleted = 0")
    fun selectAll(): Flow<List<SupplierEntity>>

    @Query("SELECT * FROM Supplier WHERE isDeleted = 0")
    suspend fun selectAllList(): List<SupplierEntity>

    @Query("SELECT * FROM Supplier WHERE isDeleted = 0 ORDER BY nama LIMIT :limit OFFSET :offset")
    suspend fun selectPaged(limit: Long, offset: Long): List<SupplierEntity>

    /** Cari di kode, nama atau telepon. */
    @Query("SELECT * FROM Supplier WHERE isDeleted = 0 AND (kode LIKE '%' || :query || '%' OR nama LIKE '%' || :query || '%' OR telepon LIKE '%' || :query || '%') ORDER BY nama LIMIT :limit OFFSET :offset")
    suspend fun selectFilteredPaged(query: String, limit: Long, offset: Long): List<SupplierEntity>

    /**
     * Uses the same WHERE clause as selectFilteredPaged, so it gives that search's total across
     * all pages.
     */
    @Query("SELECT COUNT(*) FROM Supplier WHERE isDeleted = 0 AND (kode LIKE '%' || :query || '%' OR nama LIKE '%' || :query || '%' OR telepon LIKE '%' || :query || '%')")
    suspend fun countFiltered(query: String): Long

    /** Termasuk baris terhapus. */
    @Query("SELECT * FROM Supplier WHERE id = :id")
    suspend fun selectById(id: String): SupplierEntity?

    @Query("SELECT * FROM Supplier WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<SupplierEntity>

    /**
     * When version is 0, rows still at rowVersion 0 are included along with every higher one.
     */
    @Query("SELECT * FROM Supplier WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<SupplierEntity>

    /**
     * Removes every row outright, unlike the isDeleted flag that the readers filter on.
     */
    @Query("DELETE FROM Supplier")
    suspend fun deleteAll()
}
