/*
 * Declares the Room access layer for BeliHead rows and their BeliDetail lines, which are tied
 * together by noTrx. Most reads skip rows with isDeleted set, and the detail queries that also
 * check BeliHead drop lines whose head is deleted, so deletion is usually a flag rather than a row
 * removal. The isSynced, serverId and rowVersion columns back the synced and unsynced listings,
 * updateSyncStatus and the rowVersion-ordered change queries. The paged search pairs
 * selectHeadPaged with countHeadFiltered over the same filter.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

import snr.keikopos.db.entities.BarangEntity
import snr.keikopos.db.entities.BeliHeadEntity
import snr.keikopos.db.entities.BeliDetailEntity

@Dao
interface BeliDao {
    /**
     * Returns null when BeliHead has no rows, because MAX over an empty table yields NULL.
     */
    @Query("SELECT MAX(rowVersion) FROM BeliHead")
    suspend fun getMaxRowVersion(): Long?

    /**
     * Detail rows are filtered on their own tanggal; a null lokasi means all locations.
     */
    @Query("SELECT * FROM BeliDetail WHERE isDeleted = 0 AND kodeBarang = :kodeBarang AND tanggal >= :dari AND tanggal <= :sampai AND (:lokasi IS NULL OR lokasi = :lokasi) AND noTrx IN (SELECT noTrx FROM BeliHead WHERE isDeleted = 0) ORDER BY tanggal ASC")
    suspend fun selectDetailsByBarangAndPeriode(kodeBarang: String, dari: String, sampai: String, lokasi: String?): List<BeliDetailEntity>

    /**
     * Inserts the head or, on a key conflict, updates it. The head and its lines are written by
     * separate calls, so each call runs in its own transaction.
     */
    @Upsert
    suspend fun upsertHead(head: BeliHeadEntity)

    @Upsert
    suspend fun upsertDetails(details: List<BeliDetailEntity>)

    @Query("SELECT * FROM BeliHead WHERE isDeleted = 0 ORDER BY tanggal DESC")
    fun selectAllHeads(): Flow<List<BeliHeadEntity>>

    @Query("SELECT * FROM BeliHead WHERE id = :id")
    suspend fun selectHeadById(id: String): BeliHeadEntity?

    @Query("SELECT * FROM BeliHead WHERE noTrx = :noTrx")
    suspend fun selectHeadByNoTrx(noTrx: String): BeliHeadEntity?

    @Query("SELECT * FROM BeliHead WHERE id IN (:ids)")
    suspend fun selectHeadsByIds(ids: List<String>): List<BeliHeadEntity>

    @Query("SELECT * FROM BeliHead WHERE isDeleted = 0 AND tanggal >= :from AND tanggal <= :to ORDER BY tanggal ASC")
    suspend fun selectHeadsByPeriod(from: String, to: String): List<BeliHeadEntity>

    @Query("SELECT * FROM BeliDetail WHERE isDeleted = 0 AND noTrx IN (SELECT noTrx FROM BeliHead WHERE isDeleted = 0) ORDER BY noTrx, idx ASC")
    suspend fun selectAllDetails(): List<BeliDetailEntity>

    /**
     * Every line of the note, tombstoned ones included.
     */
    @Query("SELECT * FROM BeliDetail WHERE noTrx = :noTrx ORDER BY idx ASC")
    suspend fun selectDetailsByNoTrx(noTrx: String): List<BeliDetailEntity>

    @Query("SELECT * FROM BeliDetail WHERE noTrx IN (:noTrxList) AND isDeleted = 0 ORDER BY noTrx, idx ASC")
    suspend fun selectDetailsByNoTrxList(noTrxList: List<String>): List<BeliDetailEntity>

    /**
     * Removes the rows outright, tombstoned lines included. The reads do not work this way: they
     * filter on the isDeleted flag instead.
     */
    @Query("DELETE FROM BeliDetail WHERE noTrx = :noTrx")
    suspend fun deleteDetailsByNoTrx(noTrx: String): Unit

    /**
     * There is no isDeleted filter here, so deleted heads that still wait for sync are listed too.
     */
    @Query("SELECT * FROM BeliHead WHERE isSynced = 0")
    suspend fun selectUnsyncedHeads(): List<BeliHeadEntity>

    @Query("SELECT * FROM BeliHead WHERE isSynced = 1")
    suspend fun selectSyncedHeads(): List<BeliHeadEntity>

    @Query("UPDATE BeliHead SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?): Unit

    @Query("UPDATE BeliDetail SET isSynced = :isSynced WHERE noTrx = :noTrx")
    suspend fun updateDetailSyncStatus(noTrx: String, isSynced: Int): Unit

    /**
     * An empty search matches every row, and a null from or to leaves that side of the date range
     * open. The WHERE clause must stay identical to the one in countHeadFiltered, or the page
     * count and the page contents will disagree.
     */
    @Query("SELECT * FROM BeliHead WHERE ((:includeVoid = 1) OR isDeleted = 0) AND (LOWER(noTrx) LIKE LOWER('%' || :search || '%') OR LOWER(COALESCE(namaSupplier, '')) LIKE LOWER('%' || :search || '%')) AND (:from IS NULL OR tanggal >= :from) AND (:to IS NULL OR tanggal <= :to) ORDER BY tanggal DESC LIMIT :limit OFFSET :offset")
    suspend fun selectHeadPaged(search: String, from: String?, to: String?, includeVoid: Boolean, limit: Long, offset: Long): List<BeliHeadEntity>

    @Query("SELECT COUNT(*) FROM BeliHead WHERE ((:includeVoid = 1) OR isDeleted = 0) AND (LOWER(noTrx) LIKE LOWER('%' || :search || '%') OR LOWER(COALESCE(namaSupplier, '')) LIKE LOWER('%' || :search || '%')) AND (:from IS NULL OR tanggal >= :from) AND (:to IS NULL OR tanggal <= :to)")
    suspend fun countHeadFiltered(search: String, from: String?, to: String?, includeVoid: Boolean): Long

    /**
     * With version 0, rows still at rowVersion 0 are returned along with all later ones. With any
     * positive version they are not.
     */
    @Query("SELECT * FROM BeliHead WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0)) ORDER BY rowVersion ASC")
    suspend fun selectHeadsAfter(version: Long): List<BeliHeadEntity>

    @Query("SELECT * FROM BeliHead WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0)) ORDER BY rowVersion ASC LIMIT :limit OFFSET :offset")
    suspend fun selectHeadsAfterPaged(version: Long, limit: Long, offset: Long): List<BeliHeadEntity>

    @Query("SELECT id FROM BeliHead")
    suspend fun selectAllHeadIds(): List<String>

    /**
     * Kode barang of the given list that exist in Master Barang.
     */
    @Query("SELECT kode FROM Barang WHERE kode IN (:kodes)")
    suspend fun selectKodeBarangTerdaftar(kodes: List<String>): List<String>

    /**
     * A head whose sisaFaktur is null never passes the > 0 test, so it is left out. The oldest
     * heads come first.
     */
    @Query("SELECT * FROM BeliHead WHERE supplier = :kode AND isDeleted = 0 AND sisaFaktur > 0 ORDER BY tanggal ASC")
    suspend fun selectUnpaidBySupplier(kode: String): List<BeliHeadEntity>

    @Upsert
    suspend fun upsertBarang(barang: List<BarangEntity>)
}
