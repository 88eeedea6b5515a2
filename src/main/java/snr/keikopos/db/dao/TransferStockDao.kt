/*
 * Room DAO for transfer stock heads and their details, which are linked by noTrx. It offers
 * upserts, lookups by id or noTrx, a reactive list and a one-shot list of non-void heads, and a
 * full-history stream. Paged search and its matching count share one filter. Sync queries cover
 * isSynced, rowVersion and noTrx prefixes, and the report queries sum quantities per product into
 * and out of a location.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import kotlinx.coroutines.flow.Flow

import snr.keikopos.db.entities.TransferStockDetailEntity
import snr.keikopos.db.entities.TransferStockHeadEntity

@Dao
interface TransferStockDao {

    // ── INSERT / UPDATE ──────────────────────────────────────────────────────

    @Upsert
    suspend fun upsertHead(head: TransferStockHeadEntity)

    /**
     * Writes only detail rows, keyed to their head by noTrx; the head row itself is written
     * through upsertHead.
     */
    @Upsert
    suspend fun upsertDetails(details: List<TransferStockDetailEntity>)

    // ── SELECT ───────────────────────────────────────────────────────────────

    @Query("SELECT * FROM TransferStockHead WHERE id = :id")
    suspend fun selectHeadById(id: String): TransferStockHeadEntity?

    @Query("SELECT * FROM TransferStockHead WHERE noTrx = :noTrx")
    suspend fun selectHeadByNoTrx(noTrx: String): TransferStockHeadEntity?

    @Query("SELECT * FROM TransferStockDetail WHERE noTrx = :noTrx ORDER BY idx ASC")
    suspend fun selectDetailsByNoTrx(noTrx: String): List<TransferStockDetailEntity>

    /**
     * As a Flow, this query re-emits the list each time Room sees TransferStockHead change. Voided
     * heads (isDeleted not 0) are left out.
     */
    @Query("SELECT * FROM TransferStockHead WHERE isDeleted = 0 ORDER BY tanggal DESC")
    fun selectAllHeads(): Flow<List<TransferStockHeadEntity>>

    /** Semua head termasuk yang void (tanggal terbaru di atas), tidak split.
     *  Tidak difilter lokasi; semua lokasi terlihat.
     */
    @Query("SELECT * FROM TransferStockHead ORDER BY tanggal DESC")
    fun selectRiwayatHeadsTermasukVoid(): Flow<List<TransferStockHeadEntity>>

    /** Snapshot list one-shot semua head non-void (tanpa pagination/search filter, non-reactive). */
    @Query("SELECT * FROM TransferStockHead WHERE isDeleted = 0 ORDER BY tanggal DESC")
    suspend fun selectAllHeadList(): List<TransferStockHeadEntity>

    /**
     * The search is a case-insensitive substring match on noTrx, lokasiAsal or lokasiTujuan. An
     * empty search becomes '%%', which matches any non-null value. A null from or to drops that
     * bound, and tanggal is compared as text with both ends inclusive. Unlike selectAllHeads, this
     * query has no isDeleted filter, so voided heads are included.
     */
    @Query("""
        SELECT * FROM TransferStockHead
        WHERE (LOWER(noTrx) LIKE LOWER('%' || :search || '%')
               OR LOWER(lokasiAsal) LIKE LOWER('%' || :search || '%')
               OR LOWER(lokasiTujuan) LIKE LOWER('%' || :search || '%'))
          AND (:from IS NULL OR tanggal >= :from)
          AND (:to   IS NULL OR tanggal <= :to)
        ORDER BY tanggal DESC
        LIMIT :limit OFFSET :offset
    """)
    /**
     * Paging uses offset, so page n (counting from 0) of size limit needs offset n × limit. For
     * example, page 2 with limit 20 gives OFFSET 40 and returns the 41st to 60th rows by newest
     * tanggal.
     */
    suspend fun selectHeadPaged(
        search: String,
        from: String?,
        to: String?,
        limit: Long,
        offset: Long,
    ): List<TransferStockHeadEntity>

    /**
     * The WHERE clause here must stay identical to the one in selectHeadPaged, or the totals will
     * not agree with the pages shown.
     */
    @Query("""
        SELECT COUNT(*) FROM TransferStockHead
        WHERE (LOWER(noTrx) LIKE LOWER('%' || :search || '%')
               OR LOWER(lokasiAsal) LIKE LOWER('%' || :search || '%')
               OR LOWER(lokasiTujuan) LIKE LOWER('%' || :search || '%'))
          AND (:from IS NULL OR tanggal >= :from)
          AND (:to   IS NULL OR tanggal <= :to)
    """)
    /**
     * The page count is the ceiling of count / limit. For example, 45 matches with limit 20 give 3
     * pages, and the last page holds 5 rows.
     */
    suspend fun countHeadFiltered(search: String, from: String?, to: String?): Long

    // ── SYNC ─────────────────────────────────────────────────────────────────

    @Query("SELECT * FROM TransferStockHead WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<TransferStockHeadEntity>

    /**
     * Sets isSynced and serverId for one head by id. The detail rows and rowVersion are not
     * touched.
     */
    @Query("UPDATE TransferStockHead SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    /**
     * MAX over an empty table yields NULL, so the result is null until at least one head exists.
     */
    @Query("SELECT MAX(rowVersion) FROM TransferStockHead")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT MAX(noTrx) FROM TransferStockHead WHERE noTrx LIKE :prefix || '%'")
    suspend fun getMaxNoTrxWithPrefix(prefix: String): String?

    /**
     * Head dengan rowVersion setelah [lastVersion], dibatasi `rowVersion >= cutoff`,
     * urut rowVersion naik.
     */
    @Query("SELECT * FROM TransferStockHead WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) AND rowVersion >= :cutoff ORDER BY rowVersion ASC")
    suspend fun selectAfterWithCutoff(lastVersion: Long, cutoff: Long): List<TransferStockHeadEntity>

    // ── LAPORAN MUTASI PPN ──────────────────────────────────────────────────

    /** qty masuk ke lokasiTujuan per barang dalam rentang [dari] s.d. [sampai] (inklusif). */
    @Query("SELECT kodeBarang, SUM(qty) as totalQty FROM TransferStockDetail WHERE tanggal >= :dari AND tanggal <= :sampai AND isDeleted = 0 AND (:lokasi IS NULL OR lokasiTujuan = :lokasi) GROUP BY kodeBarang")
    suspend fun sumMasukByBarangAndPeriode(dari: String, sampai: String, lokasi: String?): List<BarangQtySum>

    /** qty keluar (asal) per barang dalam rentang [dari] s.d. [sampai] (inklusif). */
    @Query("SELECT kodeBarang, SUM(qty) as totalQty FROM TransferStockDetail WHERE tanggal >= :dari AND tanggal <= :sampai AND isDeleted = 0 AND (:lokasi IS NULL OR lokasiAsal = :lokasi) GROUP BY kodeBarang")
    suspend fun sumKeluarByBarangAndPeriode(dari: String, sampai: String, lokasi: String?): List<BarangQtySum>

    /**
     * Detail non-void satu barang dalam rentang [dari] s.d. [sampai], hanya dari head
     * yang tidak di-void.
     */
    @Query("SELECT * FROM TransferStockDetail WHERE isDeleted = 0 AND kodeBarang = :kodeBarang AND tanggal >= :dari AND tanggal <= :sampai AND (:lokasi IS NULL OR lokasiAsal = :lokasi OR lokasiTujuan = :lokasi) AND noTrx IN (SELECT noTrx FROM TransferStockHead WHERE isDeleted = 0) ORDER BY tanggal ASC")
    suspend fun selectDetailsByBarangAndPeriode(kodeBarang: String, dari: String, sampai: String, lokasi: String?): List<TransferStockDetailEntity>
}
