/*
 * Room DAO for ReturBeliHead and ReturBeliDetail rows, which are linked by noTrx. Heads and
 * details are written by upsert, and both carry an isDeleted flag for voiding. Most detail queries
 * also require the head to be active through a subquery, so voiding a head hides its details
 * without touching them. Heads are read as a live Flow, by paged search with a matching count, and
 * by period. Unsynced rows, rowVersion order and a cutoff drive sync.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import kotlinx.coroutines.flow.Flow

import snr.keikopos.db.entities.ReturBeliDetailEntity
import snr.keikopos.db.entities.ReturBeliHeadEntity

@Dao
interface ReturBeliDao {

    @Upsert
    suspend fun upsertHead(head: ReturBeliHeadEntity)

    @Upsert
    suspend fun upsertDetails(details: List<ReturBeliDetailEntity>)

    /**
     * The Flow emits a new list whenever ReturBeliHead changes.
     */
    @Query("SELECT * FROM ReturBeliHead WHERE isDeleted = 0 ORDER BY tanggal DESC")
    fun selectAllHeads(): Flow<List<ReturBeliHeadEntity>>

    /**
     * Returns the head even when isDeleted is set, unlike selectAllHeads.
     */
    @Query("SELECT * FROM ReturBeliHead WHERE noTrx = :noTrx")
    suspend fun selectHeadByNoTrx(noTrx: String): ReturBeliHeadEntity?

    @Query("SELECT * FROM ReturBeliHead WHERE isDeleted = 0 AND tanggal >= :from AND tanggal <= :to")
    suspend fun selectHeadsByPeriod(from: String, to: String): List<ReturBeliHeadEntity>

    /**
     * Returns every detail of the noTrx regardless of the detail's or the head's isDeleted flag.
     */
    @Query("SELECT * FROM ReturBeliDetail WHERE noTrx = :noTrx")
    suspend fun selectDetailsByNoTrx(noTrx: String): List<ReturBeliDetailEntity>

    // Ambil details yang head-nya masih aktif
    @Query(
        """
        SELECT * FROM ReturBeliDetail
        WHERE noTrx = :noTrx AND isDeleted = 0
          AND noTrx IN (SELECT noTrx FROM ReturBeliHead WHERE isDeleted = 0)
        ORDER BY idx ASC
    """
    )
    /**
     * Returns an empty list once the head is voided, even if its detail rows are still active.
     */
    suspend fun selectDetailsByNoTrxAktif(noTrx: String): List<ReturBeliDetailEntity>

    // Detail untuk banyak noTrx sekaligus
    @Query(
        """
        SELECT * FROM ReturBeliDetail
        WHERE noTrx IN (:noTrxList) AND isDeleted = 0
        ORDER BY noTrx, idx ASC
    """
    )
    /**
     * Room expands the list into IN placeholders. The head's isDeleted is not checked here, and an
     * empty noTrxList matches no rows.
     */
    suspend fun selectDetailsByNoTrxList(noTrxList: List<String>): List<ReturBeliDetailEntity>

    // Semua detail retur beli yang aktif dan head-nya masih aktif
    @Query(
        """
        SELECT * FROM ReturBeliDetail
        WHERE isDeleted = 0
          AND noTrx IN (SELECT noTrx FROM ReturBeliHead WHERE isDeleted = 0)
    """
    )
    suspend fun selectAllDetails(): List<ReturBeliDetailEntity>

    // Paged list: hanya head
    // LIMIT/OFFSET di SQL SQLite.
    @Query(
        """
        SELECT * FROM ReturBeliHead
        WHERE (:includeVoid = 1 OR isDeleted = 0)
          AND (LOWER(noTrx) LIKE LOWER('%' || :search || '%')
               OR LOWER(namaSupplier) LIKE LOWER('%' || :search || '%'))
          AND (:from IS NULL OR tanggal >= :from)
          AND (:to IS NULL OR tanggal <= :to)
        ORDER BY tanggal DESC
        LIMIT :limit OFFSET :offset
    """
    )
    /**
     * An empty search becomes '%%', which matches every non-null noTrx. A % or _ inside search
     * acts as a wildcard. A null from or to disables that bound. For example, limit 20 with offset
     * 40 returns the third page of 20.
     */
    suspend fun selectHeadPaged(
        search: String,
        from: String?,
        to: String?,
        includeVoid: Boolean,
        limit: Long,
        offset: Long
    ): List<ReturBeliHeadEntity>

    @Query(
        """
        SELECT COUNT(*) FROM ReturBeliHead
        WHERE (:includeVoid = 1 OR isDeleted = 0)
          AND (LOWER(noTrx) LIKE LOWER('%' || :search || '%')
               OR LOWER(namaSupplier) LIKE LOWER('%' || :search || '%'))
          AND (:from IS NULL OR tanggal >= :from)
          AND (:to IS NULL OR tanggal <= :to)
    """
    )
    /**
     * Uses the same WHERE as selectHeadPaged without LIMIT. The two filters must change together,
     * or page counts will disagree with the pages.
     */
    suspend fun countHeadFiltered(
        search: String,
        from: String?,
        to: String?,
        includeVoid: Boolean
    ): Long

    /**
     * Only heads are tracked here, so detail rows carry no sync selection of their own.
     */
    @Query("SELECT * FROM ReturBeliHead WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<ReturBeliHeadEntity>

    @Query("UPDATE ReturBeliHead SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    /**
     * Returns null when ReturBeliHead is empty.
     */
    @Query("SELECT MAX(rowVersion) FROM ReturBeliHead")
    suspend fun getMaxRowVersion(): Long?

    // noTrx terbesar yang diawali prefix
    @Query("SELECT MAX(noTrx) FROM ReturBeliHead WHERE noTrx LIKE :prefix || '%'")
    suspend fun getMaxNoTrxWithPrefix(prefix: String): String?

    @Query(
        """
        SELECT * FROM ReturBeliHead
        WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0))
          AND rowVersion >= :cutoff
        ORDER BY rowVersion ASC
    """
    )
    /**
     * The cutoff applies on top of the version check. With lastVersion 0 and cutoff 1000, rows at
     * rowVersion 0 pass the first clause but fail rowVersion >= 1000. Zero-version rows therefore
     * come back only when cutoff is 0 or less.
     */
    suspend fun selectAfterWithCutoff(
        lastVersion: Long,
        cutoff: Long
    ): List<ReturBeliHeadEntity>

    // ── Laporan Stok Barang Masuk yang Dikembalikan ─────────

    @Query(
        """
        SELECT kodeBarang, SUM(qty) AS totalQty FROM ReturBeliDetail
        WHERE tanggal >= :dari AND tanggal <= :sampai AND isDeleted = 0
          AND noTrx IN (SELECT noTrx FROM ReturBeliHead WHERE isDeleted = 0)
          AND (:lokasi IS NULL OR lokasi = :lokasi)
        GROUP BY kodeBarang
    """
    )
    /**
     * Sums qty of active details whose head is active, one row per kodeBarang. A null lokasi
     * covers every lokasi. The alias totalQty must match a field of BarangQtySum so Room can map
     * it.
     */
    suspend fun sumQtyByBarangAndPeriode(
        dari: String,
        sampai: String,
        lokasi: String?
    ): List<BarangQtySum>

    @Query(
        """
        SELECT * FROM ReturBeliDetail
        WHERE isDeleted = 0 AND kodeBarang = :kodeBarang
          AND tanggal >= :dari AND tanggal <= :sampai AND (:lokasi IS NULL OR lokasi = :lokasi)
          AND noTrx IN (SELECT noTrx FROM ReturBeliHead WHERE isDeleted = 0)
        ORDER BY tanggal ASC
    """
    )
    /**
     * The period filters the detail's own tanggal, not the head's.
     */
    suspend fun selectDetailsByBarangAndPeriode(
        kodeBarang: String,
        dari: String,
        sampai: String,
        lokasi: String?
    ): List<ReturBeliDetailEntity>

    @Query(
        """
        SELECT * FROM ReturBeliDetail
        WHERE isDeleted = 0 AND tanggal >= :dari AND tanggal <= :sampai
          AND noTrx IN (SELECT noTrx FROM ReturBeliHead WHERE isDeleted = 0)
        ORDER BY tanggal ASC
    """
    )
    /**
     * Has no lokasi filter and returns active details of active heads across all locations.
     */
    suspend fun selectDetailsByTanggalRange(
        dari: String,
        sampai: String
    ): List<ReturBeliDetailEntity>

    /** Total RB non-nota per supplier (noFakturPotong null/kosong). */
    @Query(
        """
        SELECT COALESCE(SUM(total), 0.0) FROM ReturBeliHead
        WHERE supplier = :kode AND (noFakturPotong IS NULL OR noFakturPotong = '')
          AND isDeleted = 0
    """
    )
    /**
     * COALESCE turns an empty match into 0.0 instead of NULL, which the non-null Double return
     * needs.
     */
    suspend fun sumReturNonNotaBySupplier(kode: String): Double

    /**
     * Removes the rows outright instead of setting isDeleted.
     */
    @Query("DELETE FROM ReturBeliDetail WHERE noTrx = :noTrx")
    suspend fun deleteDetailsByNoTrx(noTrx: String)
}
