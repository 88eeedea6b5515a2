/*
 * Defines the Room data access interface for sales notes: one JualHead header row per note and
 * JualDetail line rows linked to it by noTrx. Most reads skip rows flagged isDeleted = 1, and the
 * detail reads that span notes also drop lines whose header is tombstoned, using a noTrx subquery.
 * Sync code works from rowVersion (getMaxRowVersion, selectHeadsAfter) and from the isSynced flag
 * (selectUnsyncedHeads, updateSyncStatus). Paged list screens pair selectHeadPaged with
 * countHeadFiltered, which share one filter.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

import snr.keikopos.db.entities.JualHeadEntity
import snr.keikopos.db.entities.JualDetailEntity

@Dao
interface JualDao {
    /**
     * Returns null when JualHead has no rows, because MAX over an empty set yields NULL.
     */
    @Query("SELECT MAX(rowVersion) FROM JualHead")
    suspend fun getMaxRowVersion(): Long?

    /**
     * Detail rows are filtered on their own tanggal; a null lokasi means all locations.
     */
    @Query("SELECT * FROM JualDetail WHERE isDeleted = 0 AND kodeBarang = :kodeBarang AND tanggal >= :dari AND tanggal <= :sampai AND (:lokasi IS NULL OR lokasi = :lokasi) AND noTrx IN (SELECT noTrx FROM JualHead WHERE isDeleted = 0) ORDER BY tanggal ASC")
    suspend fun selectDetailsByBarangAndPeriode(kodeBarang: String, dari: String, sampai: String, lokasi: String?): List<JualDetailEntity>

    /**
     * Point ledger of one customer: pointGet minus pointPay over its live notes.
     */
    @Query("SELECT COALESCE(SUM(COALESCE(pointGet, 0) - COALESCE(pointPay, 0)), 0) FROM JualHead WHERE customer = :kodeCustomer AND isDeleted = 0")
    suspend fun sumPointLedgerByCustomer(kodeCustomer: String): Double

    /**
     * Inserts the header, or updates it in place when its key already exists.
     */
    @Upsert
    suspend fun upsertHead(head: JualHeadEntity)

    /**
     * Upserts each given line. Lines of the same note that are missing from the list stay in the
     * table; deleteDetailsByNoTrx is what removes them.
     */
    @Upsert
    suspend fun upsertDetails(details: List<JualDetailEntity>)

    /**
     * Observed query that emits a fresh list whenever JualHead changes. Voided notes are left out,
     * and the newest tanggal comes first.
     */
    @Query("SELECT * FROM JualHead WHERE isDeleted = 0 ORDER BY tanggal DESC")
    fun selectAllHeads(): Flow<List<JualHeadEntity>>

    /**
     * Looks up the header whatever its isDeleted flag, so voided notes are returned too.
     */
    @Query("SELECT * FROM JualHead WHERE id = :id")
    suspend fun selectHeadById(id: String): JualHeadEntity?

    @Query("SELECT * FROM JualHead WHERE noTrx = :noTrx")
    suspend fun selectHeadByNoTrx(noTrx: String): JualHeadEntity?

    @Query("SELECT * FROM JualHead WHERE id IN (:ids)")
    suspend fun selectHeadsByIds(ids: List<String>): List<JualHeadEntity>

    /**
     * Both tanggal bounds are inclusive and are compared as text, so from and to must use the same
     * format as the stored values.
     */
    @Query("SELECT * FROM JualHead WHERE isDeleted = 0 AND tanggal >= :from AND tanggal <= :to ORDER BY tanggal ASC")
    suspend fun selectHeadsByPeriod(from: String, to: String): List<JualHeadEntity>

    /**
     * Orders by noTrx and then idx, so the lines of one note are adjacent and in entry order.
     */
    @Query("SELECT * FROM JualDetail WHERE isDeleted = 0 AND noTrx IN (SELECT noTrx FROM JualHead WHERE isDeleted = 0) ORDER BY noTrx, idx ASC")
    suspend fun selectAllDetails(): List<JualDetailEntity>

    /**
     * Every line of the note, tombstoned ones included.
     */
    @Query("SELECT * FROM JualDetail WHERE noTrx = :noTrx ORDER BY idx ASC")
    suspend fun selectDetailsByNoTrx(noTrx: String): List<JualDetailEntity>

    /**
     * Tombstoned lines are skipped, but the headers are not checked, so lines of a voided note are
     * still returned here.
     */
    @Query("SELECT * FROM JualDetail WHERE noTrx IN (:noTrxList) AND isDeleted = 0 ORDER BY noTrx, idx ASC")
    suspend fun selectDetailsByNoTrxList(noTrxList: List<String>): List<JualDetailEntity>

    /**
     * Physically removes every line of the note, tombstoned ones included.
     */
    @Query("DELETE FROM JualDetail WHERE noTrx = :noTrx")
    suspend fun deleteDetailsByNoTrx(noTrx: String): Unit

    /**
     * Picks headers of every isDeleted state, so voids that are still pending sync are included.
     */
    @Query("SELECT * FROM JualHead WHERE isSynced = 0")
    suspend fun selectUnsyncedHeads(): List<JualHeadEntity>

    @Query("SELECT * FROM JualHead WHERE isSynced = 1")
    suspend fun selectSyncedHeads(): List<JualHeadEntity>

    /**
     * Sets both columns in one statement. A null serverId clears any stored value.
     */
    @Query("UPDATE JualHead SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?): Unit

    /**
     * Marks every line of the note, tombstoned ones included.
     */
    @Query("UPDATE JualDetail SET isSynced = :isSynced WHERE noTrx = :noTrx")
    suspend fun updateDetailSyncStatus(noTrx: String, isSynced: Int): Unit

    /**
     * When includeVoid is true, voided notes are also listed. The search text matches noTrx or
     * namaCustomer without regard to case, and a null from or to drops that bound.
     */
    @Query("SELECT * FROM JualHead WHERE ((:includeVoid = 1) OR isDeleted = 0) AND (LOWER(noTrx) LIKE LOWER('%' || :search || '%') OR LOWER(COALESCE(namaCustomer, '')) LIKE LOWER('%' || :search || '%')) AND (:from IS NULL OR tanggal >= :from) AND (:to IS NULL OR tanggal <= :to) ORDER BY tanggal DESC LIMIT :limit OFFSET :offset")
    suspend fun selectHeadPaged(search: String, from: String?, to: String?, includeVoid: Boolean, limit: Long, offset: Long): List<JualHeadEntity>

    /**
     * Uses the same filter as selectHeadPaged, so the count gives the total that the pages are
     * drawn from.
     */
    @Query("SELECT COUNT(*) FROM JualHead WHERE ((:includeVoid = 1) OR isDeleted = 0) AND (LOWER(noTrx) LIKE LOWER('%' || :search || '%') OR LOWER(COALESCE(namaCustomer, '')) LIKE LOWER('%' || :search || '%')) AND (:from IS NULL OR tanggal >= :from) AND (:to IS NULL OR tanggal <= :to)")
    suspend fun countHeadFiltered(search: String, from: String?, to: String?, includeVoid: Boolean): Long

    /**
     * With version 0, rows whose rowVersion is 0 are returned as well. With any higher version,
     * only newer rows are returned.
     */
    @Query("SELECT * FROM JualHead WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0)) ORDER BY rowVersion ASC")
    suspend fun selectHeadsAfter(version: Long): List<JualHeadEntity>

    @Query("SELECT * FROM JualHead WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0)) ORDER BY rowVersion ASC LIMIT :limit OFFSET :offset")
    suspend fun selectHeadsAfterPaged(version: Long, limit: Long, offset: Long): List<JualHeadEntity>

    /**
     * Returns ids of all headers, voided ones included.
     */
    @Query("SELECT id FROM JualHead")
    suspend fun selectAllHeadIds(): List<String>

    /**
     * Kode barang of the given list that exist in Master Barang.
     */
    @Query("SELECT kode FROM Barang WHERE kode IN (:kodes)")
    suspend fun selectKodeBarangTerdaftar(kodes: List<String>): List<String>

    /**
     * Open invoices of one customer, oldest first. A NULL sisaFaktur fails the > 0 test and is
     * excluded.
     */
    @Query("SELECT * FROM JualHead WHERE customer = :kode AND isDeleted = 0 AND sisaFaktur > 0 ORDER BY tanggal ASC")
    suspend fun selectUnpaidByCustomer(kode: String): List<JualHeadEntity>
}
