/*
 * Room query interface for the Warranty table. Read queries skip rows whose isDeleted is not 0 and
 * sort by tglMulai descending. Sync queries cover every row, using rowVersion to find changes and
 * isSynced with syncError to track push state.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import snr.keikopos.db.entities.WarrantyEntity

@Dao
interface WarrantyDao {

    // ── Basic CRUD ─────────────────────────────────────────────────────────

    @Upsert suspend fun upsert(entity: WarrantyEntity)
    /**
     * Runs every upsert in one transaction, so a failure partway through rolls back the whole
     * list; an empty list writes nothing.
     */
    @Transaction @Upsert suspend fun upsertAll(list: List<WarrantyEntity>)

    // ── Query ──────────────────────────────────────────────────────────────

    @Query("SELECT * FROM Warranty WHERE isDeleted = 0 ORDER BY tglMulai DESC")
    suspend fun selectAll(): List<WarrantyEntity>

    /**
     * Returns null both when no row has this id and when that row is soft-deleted.
     */
    @Query("SELECT * FROM Warranty WHERE id = :id AND isDeleted = 0")
    suspend fun selectById(id: String): WarrantyEntity?

    /** All warranties for a specific barang. */
    @Query("SELECT * FROM Warranty WHERE kodeBarang = :kodeBarang AND isDeleted = 0 ORDER BY tglMulai DESC")
    suspend fun selectByBarang(kodeBarang: String): List<WarrantyEntity>

    /** All warranties linked to a specific service transaction. */
    @Query("SELECT * FROM Warranty WHERE serviceNoTrx = :serviceNoTrx AND isDeleted = 0 ORDER BY tglMulai DESC")
    suspend fun selectByService(serviceNoTrx: String): List<WarrantyEntity>

    /** Filter by status. */
    @Query("SELECT * FROM Warranty WHERE isDeleted = 0 AND status = :status ORDER BY tglMulai DESC")
    suspend fun selectByStatus(status: String): List<WarrantyEntity>

    // ── Sync ───────────────────────────────────────────────────────────────

    @Query("SELECT MAX(rowVersion) FROM Warranty")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM Warranty WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<WarrantyEntity>

    /**
     * Unlike the read queries, this also returns rows with isDeleted set, as selectAfter does.
     */
    @Query("SELECT * FROM Warranty WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<WarrantyEntity>

    /**
     * Changes only the two sync columns of the matching row, deleted or not; an unknown id updates
     * nothing.
     */
    @Query("UPDATE Warranty SET isSynced = :synced, syncError = :error WHERE id = :id")
    suspend fun updateSyncStatus(id: String, synced: Int, error: String?)
}
