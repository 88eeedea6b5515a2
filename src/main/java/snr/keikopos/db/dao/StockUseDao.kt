/*
 * Declares Room queries over stock use heads and details: upserts, lookups by id or noTrx, a live
 * head list, filtered paging with a matching count, and sync helpers that pick heads with isSynced
 * = 0, store isSynced and serverId, and pull changes by rowVersion. In selectAfterWithCutoff,
 * lastVersion 5 and cutoff 3 yield versions 6 upward, and lastVersion 0 with cutoff 0 also admits
 * version-0 rows. getMaxNoTrxWithPrefix compares noTrx as text, so it finds the highest number
 * only when the numbers after the prefix share one width.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import kotlinx.coroutines.flow.Flow

import snr.keikopos.db.entities.StockUseDetailEntity
import snr.keikopos.db.entities.StockUseHeadEntity

@Dao
interface StockUseDao {

    // ============ UPSERT ============

    @Upsert
    suspend fun upsertHead(head: StockUseHeadEntity)

    /**
     * Upsert inserts each detail whose key is new and updates any that is already stored; stored
     * details left out of the list are not removed.
     */
    @Upsert
    suspend fun upsertDetails(details: List<StockUseDetailEntity>)

    // ============ SELECT ============

    @Query("SELECT * FROM StockUseHead WHERE id = :id")
    suspend fun selectHeadById(id: String): StockUseHeadEntity?

    @Query("SELECT * FROM StockUseHead WHERE isDeleted = 0 ORDER BY tanggal DESC")
    fun selectAllHeads(): Flow<List<StockUseHeadEntity>>

    /**
     * Unlike the list and grid queries, the lookups by id and noTrx do not filter on isDeleted.
     */
    @Query("SELECT * FROM StockUseHead WHERE noTrx = :noTrx")
    suspend fun selectHeadByNoTrx(noTrx: String): StockUseHeadEntity?

    @Query("SELECT * FROM StockUseDetail WHERE noTrx = :noTrx")
    suspend fun selectDetailsByNoTrx(noTrx: String): List<StockUseDetailEntity>

    // ============ GRID HEAD DENGAN PAGING & FILTER ============
    @Query("""
        SELECT * FROM StockUseHead
        WHERE (LOWER(noTrx) LIKE LOWER('%' || :search || '%')
           OR LOWER(namaCustomer) LIKE LOWER('%' || :search || '%'))
          AND (:from IS NULL OR tanggal >= :from)
          AND (:to IS NULL OR tanggal <= :to) AND isDeleted = 0
        ORDER BY tanggal DESC
        LIMIT :limit OFFSET :offset
    """)
    /**
     * The search text is wrapped in % on both sides and both sides are lowercased, so ab matches a
     * noTrx of TRX-AB1. A null from or to drops that bound, and both bounds are inclusive text
     * comparisons on tanggal. Page 3 of 20 rows uses limit 20, offset 40.
     */
    suspend fun selectHeadPaged(
        search: String, from: String?, to: String?,
        limit: Long, offset: Long
    ): List<StockUseHeadEntity>?

    @Query("""
        SELECT COUNT(*) FROM StockUseHead
        WHERE (LOWER(noTrx) LIKE LOWER('%' || :search || '%')
           OR LOWER(namaCustomer) LIKE LOWER('%' || :search || '%'))
          AND (:from IS NULL OR tanggal >= :from)
          AND (:to IS NULL OR tanggal <= :to) AND isDeleted = 0
    """)
    /**
     * Uses the same WHERE clause as selectHeadPaged without LIMIT, so 45 matches at limit 20 give
     * 3 pages.
     */
    suspend fun countHeadFiltered(search: String, from: String?, to: String?): Long


    // ============ SYNC SUPPORT ============

    @Query("SELECT * FROM StockUseHead WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<StockUseHeadEntity>?

    @Query("UPDATE StockUseHead SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    /**
     * MAX over an empty table yields NULL, which is returned here as null rather than 0.
     */
    @Query("SELECT MAX(rowVersion) FROM StockUseHead")
    suspend fun getMaxRowVersion(): Long?

    // Perubahan setelah lastVersion, dibatasi rowVersion >= cutoff
    @Query("SELECT * FROM StockUseHead WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) AND rowVersion >= :cutoff ORDER BY rowVersion ASC")
    suspend fun selectAfterWithCutoff(lastVersion: Long, cutoff: Long): List<StockUseHeadEntity>?

    @Query("SELECT MAX(noTrx) FROM StockUseHead WHERE noTrx LIKE :prefix || '%'")
    suspend fun getMaxNoTrxWithPrefix(prefix: String): String?
}
