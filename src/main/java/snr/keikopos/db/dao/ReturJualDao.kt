/*
 * Room data access for sales-return headers and their detail lines, which are linked by noTrx.
 * Removal is mostly soft: rows carry isDeleted, and most detail reads also require the parent
 * header to be non-deleted, so voiding a header hides its lines without touching them.
 * selectHeadPaged and countHeadFiltered use the same filter so that a page and its total agree.
 * Sync uses isSynced, serverId and rowVersion.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.ReturJualDetailEntity
import snr.keikopos.db.entities.ReturJualHeadEntity

@Dao
interface ReturJualDao {

    /**
     * Room's upsert inserts the row, or updates it when the primary key already exists.
     */
    @Upsert
    suspend fun upsertHead(head: ReturJualHeadEntity)

    /**
     * Upsert alone never removes lines missing from the list; deleteDetailsByNoTrx must run first
     * to replace a transaction's whole line set.
     */
    @Upsert
    suspend fun upsertDetails(details: List<ReturJualDetailEntity>)

    /**
     * The Flow emits again after each change to the table, with the newest date first.
     */
    @Query("SELECT * FROM ReturJualHead WHERE isDeleted = 0 ORDER BY tanggal DESC")
    fun selectAllHeads(): Flow<List<ReturJualHeadEntity>>

    /**
     * There is no isDeleted filter, so voided headers are returned too; the result is null when
     * noTrx is unknown.
     */
    @Query("SELECT * FROM ReturJualHead WHERE noTrx = :noTrx")
    suspend fun selectHeadByNoTrx(noTrx: String): ReturJualHeadEntity?

    @Query("SELECT * FROM ReturJualHead WHERE isDeleted = 0 AND tanggal >= :from AND tanggal <= :to")
    suspend fun selectHeadsByPeriod(from: String, to: String): List<ReturJualHeadEntity>

    /**
     * Unlike the query below, this one returns soft-deleted lines and ignores the header's state.
     */
    @Query("SELECT * FROM ReturJualDetail WHERE noTrx = :noTrx")
    suspend fun selectDetailsByNoTrx(noTrx: String): List<ReturJualDetailEntity>

    @Query("SELECT * FROM ReturJualDetail WHERE noTrx = :noTrx AND isDeleted = 0 AND noTrx IN (SELECT noTrx FROM ReturJualHead WHERE isDeleted = 0) ORDER BY idx ASC")
    suspend fun selectDetailsByNoTrxAktif(noTrx: String): List<ReturJualDetailEntity>

    /**
     * The lines are sorted by noTrx, then idx, so each transaction's lines are contiguous and in
     * order.
     */
    @Query("SELECT * FROM ReturJualDetail WHERE noTrx IN (:noTrxList) AND isDeleted = 0 ORDER BY noTrx, idx ASC")
    suspend fun selectDetailsByNoTrxList(noTrxList: List<String>): List<ReturJualDetailEntity>

    @Query("SELECT * FROM ReturJualDetail WHERE isDeleted = 0 AND noTrx IN (SELECT noTrx FROM ReturJualHead WHERE isDeleted = 0)")
    suspend fun selectAllDetails(): List<ReturJualDetailEntity>

    /**
     * An empty search becomes '%%', which matches any non-null noTrx or name. A limit of 20 with
     * an offset of 40 gives rows 41–60.
     */
    @Query("""
        SELECT * FROM ReturJualHead
        WHERE ((:includeVoid = 1) OR isDeleted = 0)
        AND (LOWER(noTrx) LIKE LOWER('%' || :search || '%') OR LOWER(namaCustomer) LIKE LOWER('%' || :search || '%'))
        AND (:from IS NULL OR tanggal >= :from)
        AND (:to IS NULL OR tanggal <= :to)
        ORDER BY tanggal DESC
        LIMIT :limit OFFSET :offset
    """)
    suspend fun selectHeadPaged(
        search: String,
        from: String?,
        to: String?,
        includeVoid: Boolean,
        limit: Long,
        offset: Long,
    ): List<ReturJualHeadEntity>

    /**
     * The WHERE clause must stay identical to selectHeadPaged's, or the page counts will drift.
     */
    @Query("""
        SELECT COUNT(*) FROM ReturJualHead
        WHERE ((:includeVoid = 1) OR isDeleted = 0)
        AND (LOWER(noTrx) LIKE LOWER('%' || :search || '%') OR LOWER(namaCustomer) LIKE LOWER('%' || :search || '%'))
        AND (:from IS NULL OR tanggal >= :from)
        AND (:to IS NULL OR tanggal <= :to)
    """)
    suspend fun countHeadFiltered(
        search: String,
        from: String?,
        to: String?,
        includeVoid: Boolean,
    ): Long

    @Query("SELECT * FROM ReturJualHead WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<ReturJualHeadEntity>

    /**
     * The row is matched by id, not noTrx.
     */
    @Query("UPDATE ReturJualHead SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    /**
     * The result is null when the table is empty.
     */
    @Query("SELECT MAX(rowVersion) FROM ReturJualHead")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT MAX(noTrx) FROM ReturJualHead WHERE noTrx LIKE :prefix || '%'")
    suspend fun getMaxNoTrxWithPrefix(prefix: String): String?

    @Query("SELECT * FROM ReturJualHead WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) AND rowVersion >= :cutoff ORDER BY rowVersion ASC")
    suspend fun selectAfterWithCutoff(lastVersion: Long, cutoff: Long): List<ReturJualHeadEntity>

    // ── Query untuk Rekap Retur ──────────────────────────────────────────────

    @Query("""
        SELECT kodeBarang, SUM(qty) as totalQty
        FROM ReturJualDetail
        WHERE tanggal >= :dari AND tanggal <= :sampai
        AND isDeleted = 0
        AND noTrx IN (SELECT noTrx FROM ReturJualHead WHERE isDeleted = 0)
        AND (:lokasi IS NULL OR lokasi = :lokasi)
        GROUP BY kodeBarang
    """)
    /**
     * The column aliases kodeBarang and totalQty must match BarangQtySum's fields. A null lokasi
     * turns off the location filter, and both date bounds are inclusive.
     */
    suspend fun sumQtyByBarangAndPeriode(dari: String, sampai: String, lokasi: String?): List<BarangQtySum>

    @Query("""
        SELECT * FROM ReturJualDetail
        WHERE isDeleted = 0
        AND kodeBarang = :kodeBarang
        AND tanggal >= :dari AND tanggal <= :sampai
        AND (:lokasi IS NULL OR lokasi = :lokasi)
        AND noTrx IN (SELECT noTrx FROM ReturJualHead WHERE isDeleted = 0)
        ORDER BY tanggal ASC
    """)
    suspend fun selectDetailsByBarangAndPeriode(kodeBarang: String, dari: String, sampai: String, lokasi: String?): List<ReturJualDetailEntity>

    @Query("""
        SELECT * FROM ReturJualDetail
        WHERE isDeleted = 0
        AND tanggal >= :dari AND tanggal <= :sampai
        AND noTrx IN (SELECT noTrx FROM ReturJualHead WHERE isDeleted = 0)
        ORDER BY tanggal ASC
    """)
    suspend fun selectDetailsByTanggalRange(dari: String, sampai: String): List<ReturJualDetailEntity>

    /**
     * COALESCE yields 0.0 when no row qualifies. Only headers with a null or empty noFakturPotong
     * are summed.
     */
    @Query("""
        SELECT COALESCE(SUM(nominal), 0.0) FROM ReturJualHead
        WHERE customer = :kode
        AND (noFakturPotong IS NULL OR noFakturPotong = '')
        AND isDeleted = 0
    """)
    suspend fun sumReturNonNotaByCustomer(kode: String): Double

    /**
     * This is a hard delete of every line of the transaction, including soft-deleted ones, and it
     * leaves the header in place.
     */
    @Query("DELETE FROM ReturJualDetail WHERE noTrx = :noTrx")
    suspend fun deleteDetailsByNoTrx(noTrx: String)
}
