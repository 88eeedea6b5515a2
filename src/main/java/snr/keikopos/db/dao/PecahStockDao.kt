/*
 * Declares the Room queries for split-stock transactions, each stored as one PecahStockHead row
 * keyed by noTrx plus PecahStockDetail rows tagged SUMBER or HASIL. Writes go through upserts.
 * Reads cover lookup by id or noTrx, a searched and paged list with a matching count, sync
 * bookkeeping by isSynced and rowVersion, and per-item totals and movements over a date range.
 * Soft deletion is held in isDeleted, which the list, search and stock queries filter on.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import kotlinx.coroutines.flow.Flow

import snr.keikopos.db.entities.PecahStockDetailEntity
import snr.keikopos.db.entities.PecahStockHeadEntity

@Dao
interface PecahStockDao {
    /**
     * Room's upsert inserts the row, or updates it when its primary key already exists.
     */
    @Upsert
    suspend fun upsertHead(head: PecahStockHeadEntity)

    @Upsert
    suspend fun upsertDetails(details: List<PecahStockDetailEntity>)

    @Query("SELECT * FROM PecahStockHead WHERE id = :id")
    suspend fun selectHeadById(id: String): PecahStockHeadEntity?

    @Query("SELECT * FROM PecahStockHead WHERE noTrx = :noTrx")
    suspend fun selectHeadByNoTrx(noTrx: String): PecahStockHeadEntity?

    @Query("SELECT * FROM PecahStockDetail WHERE noTrx = :noTrx ORDER BY idx ASC")
    suspend fun selectDetailsByNoTrx(noTrx: String): List<PecahStockDetailEntity>

    /**
     * Self-joins detail rows of the same noTrx, pairing each live SUMBER code with each live HASIL
     * code. A transaction with source A and results B and C yields (A,B) and (A,C), and DISTINCT
     * keeps one copy of a pair repeated across transactions. The aliases sumber and hasil map onto
     * PecahPasanganRow.
     */
    @Query("""
        SELECT DISTINCT s.kodeBarang AS sumber, d.kodeBarang AS hasil
        FROM PecahStockDetail d
        JOIN PecahStockDetail s ON s.noTrx = d.noTrx AND s.jenis = 'SUMBER' AND s.isDeleted = 0
        WHERE d.jenis = 'HASIL' AND d.isDeleted = 0
          AND d.kodeBarang IS NOT NULL AND s.kodeBarang IS NOT NULL
        """)
    suspend fun selectPasanganPecah(): List<PecahPasanganRow>

    @Query("SELECT * FROM PecahStockHead WHERE isDeleted = 0 ORDER BY tanggal DESC")
    fun selectAllHeads(): Flow<List<PecahStockHeadEntity>>

    @Query("SELECT * FROM PecahStockHead WHERE isDeleted = 0 ORDER BY tanggal DESC")
    suspend fun selectAllHeadList(): List<PecahStockHeadEntity>

    /**
     * When includeVoid is true, the isDeleted filter is lifted. Search matches case-insensitively
     * as a substring of noTrx, lokasi, userId, any detail's item code or name, or the user's name.
     * A null from or to drops that bound, and both bounds compare tanggal inclusively as strings.
     * With limit 20 and offset 40 it returns rows 41 to 60 of the newest-first order.
     */
    @Query("""SELECT * FROM PecahStockHead WHERE ((:includeVoid = 1) OR isDeleted = 0) AND 
    (LOWER(PecahStockHead.noTrx) LIKE LOWER('%' || :search || '%')
     OR LOWER(PecahStockHead.lokasi) LIKE LOWER('%' || :search || '%')
     OR LOWER(PecahStockHead.userId) LIKE LOWER('%' || :search || '%')
     OR EXISTS (SELECT 1 FROM PecahStockDetail d
                WHERE d.noTrx = PecahStockHead.noTrx
                  AND (LOWER(d.kodeBarang) LIKE LOWER('%' || :search || '%')
                       OR LOWER(d.namaBarang) LIKE LOWER('%' || :search || '%')))
     OR EXISTS (SELECT 1 FROM Users u
                WHERE u.userId = PecahStockHead.userId
                  AND LOWER(u.userName) LIKE LOWER('%' || :search || '%')))
    AND (:from IS NULL OR PecahStockHead.tanggal >= :from)
    AND (:to IS NULL OR PecahStockHead.tanggal <= :to)
 ORDER BY tanggal DESC LIMIT :limit OFFSET :offset""")
    suspend fun selectHeadPaged(
        search: String,
        from: String?,
        to: String?,
        includeVoid: Boolean,
        limit: Long,
        offset: Long
    ): List<PecahStockHeadEntity>

    /**
     * Repeats the WHERE clause of selectHeadPaged without LIMIT, so totals match pages only while
     * both filters are edited together.
     */
    @Query("""SELECT COUNT(*) FROM PecahStockHead WHERE ((:includeVoid = 1) OR isDeleted = 0) AND 
    (LOWER(PecahStockHead.noTrx) LIKE LOWER('%' || :search || '%')
     OR LOWER(PecahStockHead.lokasi) LIKE LOWER('%' || :search || '%')
     OR LOWER(PecahStockHead.userId) LIKE LOWER('%' || :search || '%')
     OR EXISTS (SELECT 1 FROM PecahStockDetail d
                WHERE d.noTrx = PecahStockHead.noTrx
                  AND (LOWER(d.kodeBarang) LIKE LOWER('%' || :search || '%')
                       OR LOWER(d.namaBarang) LIKE LOWER('%' || :search || '%')))
     OR EXISTS (SELECT 1 FROM Users u
                WHERE u.userId = PecahStockHead.userId
                  AND LOWER(u.userName) LIKE LOWER('%' || :search || '%')))
    AND (:from IS NULL OR PecahStockHead.tanggal >= :from)
    AND (:to IS NULL OR PecahStockHead.tanggal <= :to)
""")
    suspend fun countHeadFiltered(
        search: String,
        from: String?,
        to: String?,
        includeVoid: Boolean
    ): Long

    /**
     * isSynced = 0 picks heads not marked synced; updateSyncStatus is the query here that sets
     * that flag and serverId by id.
     */
    @Query("SELECT * FROM PecahStockHead WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<PecahStockHeadEntity>

    @Query("UPDATE PecahStockHead SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    /**
     * MAX over no rows gives NULL, hence the nullable result.
     */
    @Query("SELECT MAX(rowVersion) FROM PecahStockHead")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT MAX(noTrx) FROM PecahStockHead WHERE noTrx LIKE :prefix || '%'")
    suspend fun getMaxNoTrxWithPrefix(prefix: String): String?

    @Query("SELECT * FROM PecahStockHead WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) AND rowVersion >= :cutoff ORDER BY rowVersion ASC")
    suspend fun selectAfterWithCutoff(lastVersion: Long, cutoff: Long): List<PecahStockHeadEntity>

    /**
     * Sums qty per kodeBarang over HASIL rows dated from dari to sampai inclusive. A null lokasi
     * counts every location, and the totalQty alias fills BarangQtySum.
     */
    @Query("SELECT kodeBarang, SUM(qty) as totalQty FROM PecahStockDetail WHERE jenis = 'HASIL' AND tanggal >= :dari AND tanggal <= :sampai AND isDeleted = 0 AND (:lokasi IS NULL OR lokasi = :lokasi) GROUP BY kodeBarang")
    suspend fun sumMasukByBarangAndPeriode(
        dari: String,
        sampai: String,
        lokasi: String?
    ): List<BarangQtySum>

    /**
     * Same sum over SUMBER rows; neither sum looks at the head, only the detail's own isDeleted.
     */
    @Query("SELECT kodeBarang, SUM(qty) as totalQty FROM PecahStockDetail WHERE jenis = 'SUMBER' AND tanggal >= :dari AND tanggal <= :sampai AND isDeleted = 0 AND (:lokasi IS NULL OR lokasi = :lokasi) GROUP BY kodeBarang")
    suspend fun sumKeluarByBarangAndPeriode(
        dari: String,
        sampai: String,
        lokasi: String?
    ): List<BarangQtySum>

    /**
     * Unlike the two sums, this also drops details whose noTrx has no live head, and it returns
     * one item's rows oldest first.
     */
    @Query("SELECT * FROM PecahStockDetail WHERE isDeleted = 0 AND kodeBarang = :kodeBarang AND tanggal >= :dari AND tanggal <= :sampai AND (:lokasi IS NULL OR lokasi = :lokasi) AND noTrx IN (SELECT noTrx FROM PecahStockHead WHERE isDeleted = 0) ORDER BY tanggal ASC")
    suspend fun selectDetailsByBarangAndPeriode(
        kodeBarang: String,
        dari: String,
        sampai: String,
        lokasi: String?
    ): List<PecahStockDetailEntity>
}
