/*
 * Keeps sales order headers in the JualOrderHead table: writes go through Room upserts, and reads
 * mostly hide rows whose isDeleted is not 0. Status moves between OPEN and TERKIRIM only through
 * markTerkirim and markOpen, which both return the affected row count and reset isSynced to 0 so
 * the row shows up again in selectUnsynced. Sync code pairs selectUnsynced with updateSyncStatus,
 * and getMaxRowVersion with selectAfter. selectAfter returns rows whose rowVersion is above the
 * argument, plus rows at 0 when the argument is 0: version 0 yields rows at 0 and above, while
 * version 5 yields only rows above 5.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import snr.keikopos.db.entities.JualOrderHeadEntity

@Dao
interface JualOrderHeadDao {
    @Upsert
    suspend fun upsert(entity: JualOrderHeadEntity)

    @Transaction
    @Upsert
    suspend fun upsertAll(list: List<JualOrderHeadEntity>)

    /**
     * tanggal is bound as text, so this DESC order, and the date bounds in selectFiltered, compare
     * strings rather than dates.
     */
    @Query("SELECT * FROM JualOrderHead WHERE isDeleted = 0 ORDER BY tanggal DESC")
    suspend fun selectAll(): List<JualOrderHeadEntity>

    @Query("SELECT * FROM JualOrderHead WHERE isDeleted = 0 AND status = :status ORDER BY tanggal DESC")
    suspend fun selectByStatus(status: String): List<JualOrderHeadEntity>

    /**
     * Soft-deleted rows give null here, while the noOrder lookup below still returns them because
     * it does not filter isDeleted.
     */
    @Query("SELECT * FROM JualOrderHead WHERE id = :id AND isDeleted = 0")
    suspend fun selectById(id: String): JualOrderHeadEntity?

    @Query("SELECT * FROM JualOrderHead WHERE noOrder = :noOrder")
    suspend fun selectByNoOrder(noOrder: String): JualOrderHeadEntity?

    @Query("SELECT MAX(noOrder) FROM JualOrderHead WHERE noOrder LIKE :prefix || '%'")
    suspend fun getMaxNoTrxWithPrefix(prefix: String): String?

    @Query(
        "SELECT * FROM JualOrderHead " +
                "WHERE isDeleted = 0 " +
                "AND tanggal >= :from AND tanggal <= :to " +
                "AND (:status IS NULL OR status = :status) " +
                "AND (:onlyOpen = 0 OR status = 'OPEN') " +
                "AND (LOWER(noOrder) LIKE LOWER('%' || :search || '%') " +
                "OR LOWER(COALESCE(namaCustomer,'')) LIKE LOWER('%' || :search || '%') " +
                "OR LOWER(COALESCE(customer,'')) LIKE LOWER('%' || :search || '%') " +
                "OR LOWER(COALESCE(salesman,'')) LIKE LOWER('%' || :search || '%')) " +
                "ORDER BY tanggal DESC",
    )
    /**
     * Date bounds are inclusive on both ends, and a null status switches the status test off. Any
     * nonzero onlyOpen keeps only OPEN rows. search is a case-insensitive substring test on
     * noOrder, namaCustomer, customer or salesman, with null columns treated as empty; for example
     * "ab" matches noOrder "SO-AB01".
     */
    suspend fun selectFiltered(
        search: String,
        from: String,
        to: String,
        status: String?,
        onlyOpen: Int,
    ): List<JualOrderHeadEntity>

    @Query(
        "UPDATE JualOrderHead SET " +
                "status = 'TERKIRIM', noTrx = :noTrx, tglKirim = :tglKirim, " +
                "rowVersion = :rowVersion, isSynced = 0 " +
                "WHERE noOrder = :noOrder AND status = 'OPEN'",
    )
    /**
     * Acts only on a row still in OPEN, so a second call for the same noOrder changes nothing and
     * returns 0.
     */
    suspend fun markTerkirim(noOrder: String, noTrx: String, tglKirim: String?, rowVersion: Long): Int

    @Query(
        "UPDATE JualOrderHead SET " +
                "status = 'OPEN', noTrx = NULL, " +
                "rowVersion = :rowVersion, isSynced = 0 " +
                "WHERE noOrder = :noOrder AND status = 'TERKIRIM'",
    )
    /**
     * Only a TERKIRIM row goes back to OPEN; noTrx is cleared but tglKirim keeps its value.
     */
    suspend fun markOpen(noOrder: String, rowVersion: Long): Int

    /**
     * LIMIT 1 means that if several TERKIRIM rows share a noTrx, only one of them is returned.
     */
    @Query("SELECT * FROM JualOrderHead WHERE noTrx = :noTrx AND isDeleted = 0 AND status = 'TERKIRIM' LIMIT 1")
    suspend fun selectTerkirimByNoTrx(noTrx: String): JualOrderHeadEntity?

    @Query("SELECT DISTINCT salesman FROM JualOrderHead WHERE salesman IS NOT NULL AND salesman <> '' ORDER BY salesman")
    suspend fun selectSalesmanList(): List<String>

    /**
     * This query does not filter isDeleted, so soft-deleted rows are returned too.
     */
    @Query("SELECT * FROM JualOrderHead WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<JualOrderHeadEntity>

    /**
     * Matches by id alone, whatever the row's isDeleted or status.
     */
    @Query("UPDATE JualOrderHead SET isSynced = :synced, syncError = :error WHERE id = :id")
    suspend fun updateSyncStatus(id: String, synced: Int, error: String?)

    /**
     * MAX gives null on an empty table, which is why the return type is nullable.
     */
    @Query("SELECT MAX(rowVersion) FROM JualOrderHead")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM JualOrderHead WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(version: Long): List<JualOrderHeadEntity>
}
