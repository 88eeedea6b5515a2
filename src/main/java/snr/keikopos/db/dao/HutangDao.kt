/*
 * Room data-access interface for the Hutang table. It writes rows by upsert, serves a live list
 * and paged, filtered search results, tracks which rows still need sending to the server, and
 * totals the bayar column. Soft-deleted rows (isDeleted = 1) are hidden from the lists and totals,
 * except when paging with includeVoid set. Delta sync pairs getMaxRowVersion with
 * selectAfterWithCutoff, while updateSyncStatus records the result for each row that
 * selectUnsynced returned.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.HutangEntity

@Dao
interface HutangDao {
    @Upsert
    suspend fun upsert(hutang: HutangEntity)

    /**
     * Room re-emits this list whenever the Hutang table changes; the newest tanggal comes first,
     * compared as text.
     */
    @Query("SELECT * FROM Hutang WHERE isDeleted = 0 ORDER BY tanggal DESC")
    fun selectAll(): Flow<List<HutangEntity>>

    @Query("SELECT * FROM Hutang WHERE id = :id")
    suspend fun selectById(id: String): HutangEntity?

    @Query("""
        SELECT * FROM Hutang
        WHERE ((:includeVoid = 1) OR isDeleted = 0)
          AND (LOWER(noTrx) LIKE LOWER('%' || :search || '%')
           OR LOWER(namaSupplier) LIKE LOWER('%' || :search || '%'))
          AND (:from IS NULL OR tanggal >= :from)
          AND (:to   IS NULL OR tanggal <= :to)
        ORDER BY tanggal DESC
        LIMIT :limit OFFSET :offset
    """)
    /**
     * Search is a case-insensitive substring match on noTrx or namaSupplier, and from and to are
     * inclusive text bounds, with null dropping that bound. With limit 20 and offset 40 the call
     * returns rows 41 to 60 of the sorted result.
     */
    suspend fun selectPaged(search: String, from: String?, to: String?, includeVoid: Boolean, limit: Long, offset: Long): List<HutangEntity>

    @Query("""
        SELECT COUNT(*) FROM Hutang
        WHERE ((:includeVoid = 1) OR isDeleted = 0)
          AND (LOWER(noTrx) LIKE LOWER('%' || :search || '%')
           OR LOWER(namaSupplier) LIKE LOWER('%' || :search || '%'))
          AND (:from IS NULL OR tanggal >= :from)
          AND (:to   IS NULL OR tanggal <= :to)
    """)
    /**
     * Uses the same WHERE clause as selectPaged, so the two stay in step: 45 matches with limit 20
     * means three pages. A change to one filter has to be made in both.
     */
    suspend fun countFiltered(search: String, from: String?, to: String?, includeVoid: Boolean): Long

    @Query("SELECT * FROM Hutang WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<HutangEntity>

    /**
     * Overwrites isSynced and serverId for one row, keyed by the local id.
     */
    @Query("UPDATE Hutang SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    /**
     * Returns null on an empty table, since MAX over no rows is NULL.
     */
    @Query("SELECT MAX(rowVersion) FROM Hutang")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT MAX(noTrx) FROM Hutang WHERE noTrx LIKE :prefix || '%'")
    suspend fun getMaxNoTrxWithPrefix(prefix: String): String?

    // Delta pull: filter rowVersion >= cutoff (tidak tarik history lama)
    @Query("""
        SELECT * FROM Hutang
        WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0))
          AND rowVersion >= :cutoff
        ORDER BY rowVersion ASC
    """)
    /**
     * A row qualifies when its rowVersion is above lastVersion, or when both are 0 so that a first
     * pull also gets unversioned rows; cutoff then drops anything older. Example: lastVersion 0
     * with cutoff 100 returns versions 100 and up, and the version-0 rows fall out. Ascending
     * order puts the highest version last.
     */
    suspend fun selectAfterWithCutoff(lastVersion: Long, cutoff: Long): List<HutangEntity>

    // Total pembayaran hutang dalam periode
    @Query("""
        SELECT COALESCE(SUM(bayar), 0.0) FROM Hutang
        WHERE isDeleted = 0
          AND (:from IS NULL OR tanggal >= :from)
          AND (:to   IS NULL OR tanggal <= :to)
    """)
    /**
     * COALESCE turns the NULL that SUM gives for no matching rows into 0.0; rows whose bayar is
     * null add nothing.
     */
    suspend fun sumBayarByPeriod(from: String?, to: String?): Double

    @Query("""
        SELECT COALESCE(SUM(bayar), 0.0) FROM Hutang
        WHERE isDeleted = 0 AND beliId = :noFaktur
    """)
    /**
     * The noFaktur argument is compared against beliId, not noTrx.
     */
    suspend fun sumBayarPerFaktur(noFaktur: String): Double

    // Pembayaran non-nota (tanpa beliId) per supplier
    @Query("""
        SELECT COALESCE(SUM(bayar), 0.0) FROM Hutang
        WHERE supplier = :kode AND beliId IS NULL AND isDeleted = 0
    """)
    /**
     * Only rows with no beliId count here, so no single row is counted both here and in
     * sumBayarPerFaktur.
     */
    suspend fun sumBayarNonNotaBySupplier(kode: String): Double
}
