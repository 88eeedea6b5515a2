/*
 * Room DAO for the BiayaOperasional table. Writes go through single or list upsert, and selectAll
 * streams non-deleted rows with the latest tanggal first. Paged search comes in two pairs:
 * selectPaged with countFiltered over all rows, and selectPagedAktif with countFilteredAktif over
 * non-deleted rows. Each list query shares its WHERE clause with its count, so a pager can derive
 * the total number of pages. The remaining queries support sync by rowVersion and isSynced, look
 * up the highest noTrx under a prefix, and total jumlah over a date range.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import kotlinx.coroutines.flow.Flow

import snr.keikopos.db.entities.BiayaOperasionalEntity

@Dao
interface BiayaOperasionalDao {
    @Upsert
    suspend fun upsert(biaya: BiayaOperasionalEntity)

    /**
     * Upserts the whole list in one call.
     */
    @Upsert
    suspend fun upsert(biaya: List<BiayaOperasionalEntity>)

    @Query("SELECT * FROM BiayaOperasional WHERE isDeleted = 0 ORDER BY tanggal DESC")
    fun selectAll(): Flow<List<BiayaOperasionalEntity>>

    /**
     * Does not filter isDeleted, so soft-deleted rows are still found by id.
     */
    @Query("SELECT * FROM BiayaOperasional WHERE id = :id")
    suspend fun selectById(id: String): BiayaOperasionalEntity?

    @Query(
        """SELECT * FROM BiayaOperasional 
           WHERE (LOWER(noTrx) LIKE LOWER('%' || :search || '%')
              OR LOWER(namaBiaya) LIKE LOWER('%' || :search || '%'))
           AND (:from IS NULL OR tanggal >= :from)
           AND (:to IS NULL OR tanggal <= :to)
           ORDER BY tanggal DESC LIMIT :limit OFFSET :offset""",
    )
    /**
     * Searches noTrx or namaBiaya case-insensitively as a substring, and includes soft-deleted
     * rows. An empty search becomes '%%', which matches any non-null value. A null from or to
     * drops that bound, and both bounds are inclusive. Example: limit 20 with offset 40 returns
     * the third page.
     */
    suspend fun selectPaged(
        search: String,
        from: String?,
        to: String?,
        limit: Long,
        offset: Long,
    ): List<BiayaOperasionalEntity>

    @Query(
        """SELECT COUNT(*) FROM BiayaOperasional 
           WHERE (LOWER(noTrx) LIKE LOWER('%' || :search || '%')
              OR LOWER(namaBiaya) LIKE LOWER('%' || :search || '%'))
           AND (:from IS NULL OR tanggal >= :from)
           AND (:to IS NULL OR tanggal <= :to)""",
    )
    /**
     * Keep this WHERE identical to selectPaged, or the page count will disagree with the rows
     * returned.
     */
    suspend fun countFiltered(
        search: String,
        from: String?,
        to: String?,
    ): Long

    @Query(
        """SELECT * FROM BiayaOperasional 
           WHERE isDeleted = 0
           AND (LOWER(noTrx) LIKE LOWER('%' || :search || '%')
              OR LOWER(namaBiaya) LIKE LOWER('%' || :search || '%'))
           AND (:from IS NULL OR tanggal >= :from)
           AND (:to IS NULL OR tanggal <= :to)
           ORDER BY tanggal DESC LIMIT :limit OFFSET :offset""",
    )
    /**
     * Same as selectPaged but restricted to isDeleted = 0.
     */
    suspend fun selectPagedAktif(
        search: String,
        from: String?,
        to: String?,
        limit: Long,
        offset: Long,
    ): List<BiayaOperasionalEntity>

    @Query(
        """SELECT COUNT(*) FROM BiayaOperasional 
           WHERE isDeleted = 0
           AND (LOWER(noTrx) LIKE LOWER('%' || :search || '%')
              OR LOWER(namaBiaya) LIKE LOWER('%' || :search || '%'))
           AND (:from IS NULL OR tanggal >= :from)
           AND (:to IS NULL OR tanggal <= :to)""",
    )
    /**
     * Count counterpart of selectPagedAktif; its WHERE must stay in step with that query.
     */
    suspend fun countFilteredAktif(
        search: String,
        from: String?,
        to: String?,
    ): Long

    /**
     * Includes soft-deleted rows, so those also show up as unsynced.
     */
    @Query("SELECT * FROM BiayaOperasional WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<BiayaOperasionalEntity>

    @Query("UPDATE BiayaOperasional SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(
        id: String,
        isSynced: Int,
        serverId: String?,
    )

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT MAX(rowVersion) FROM BiayaOperasional")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT MAX(noTrx) FROM BiayaOperasional WHERE noTrx LIKE :prefix || '%'")
    suspend fun getMaxNoTrxWithPrefix(prefix: String): String?

    @Query(
        "SELECT * FROM BiayaOperasional WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) AND rowVersion >= :cutoff ORDER BY rowVersion ASC",
    )
    /**
     * Returns rows newer than lastVersion, in ascending rowVersion. When lastVersion is 0, rows
     * with rowVersion 0 are included as well. cutoff then drops anything older. Example:
     * lastVersion 5 with cutoff 10 returns rowVersion 10 and up, while 0 with 0 returns every row
     * at 0 or above.
     */
    suspend fun selectAfterWithCutoff(
        lastVersion: Long,
        cutoff: Long,
    ): List<BiayaOperasionalEntity>

    @Query(
        """SELECT COALESCE(SUM(jumlah), 0.0) FROM BiayaOperasional
           WHERE isDeleted = 0
           AND (:from IS NULL OR tanggal >= :from)
           AND (:to IS NULL OR tanggal <= :to)""",
    )
    /**
     * SUM over no matching rows gives NULL, so COALESCE turns it into 0.0 for the non-null Double.
     * Soft-deleted rows are excluded, and null bounds leave that side open.
     */
    suspend fun sumJumlahByPeriod(
        from: String?,
        to: String?,
    ): Double
}
