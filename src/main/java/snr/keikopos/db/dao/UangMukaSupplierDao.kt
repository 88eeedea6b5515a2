/*
 * Reads and changes rows of the UangMukaSupplier table through Room queries. Most reads hide
 * soft-deleted rows (isDeleted = 0), while selectRiwayat, selectById, selectUnsynced and the
 * rowVersion queries also return deleted rows. The remaining balance lives per row in jumlah,
 * sudahDigunakan and sisa. updatePenggunaan stores caller-computed values and links a noTrx, while
 * revertPenggunaanByNoTrx resets every row tied to that noTrx back to its full jumlah. softDelete,
 * restore and the revert also clear isSynced so that selectUnsynced picks the row up again, and
 * updateSyncStatus sets it afterwards.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import kotlinx.coroutines.flow.Flow

import snr.keikopos.db.entities.UangMukaSupplierEntity

/**
 * Dao untuk tabel Uang Muka Supplier.
 */
@Dao
interface UangMukaSupplierDao {

    // ─── Query ──────────────────────────────────────────────────

    @Query("SELECT * FROM UangMukaSupplier WHERE isDeleted = 0 ORDER BY tanggal DESC")
    fun selectAllFlow(): Flow<List<UangMukaSupplierEntity>>

    /**
     * Same filter and order as selectAllFlow, but returns a single snapshot instead of emitting
     * again when the table changes.
     */
    @Query("SELECT * FROM UangMukaSupplier WHERE isDeleted = 0 ORDER BY tanggal DESC")
    suspend fun selectAllList(): List<UangMukaSupplierEntity>

    /**
     * Has no isDeleted filter, so soft-deleted rows appear in this list too.
     */
    @Query("SELECT * FROM UangMukaSupplier ORDER BY tanggal DESC")
    suspend fun selectRiwayat(): List<UangMukaSupplierEntity>

    /**
     * Returns null when no row has that id. A soft-deleted row is still returned.
     */
    @Query("SELECT * FROM UangMukaSupplier WHERE id = :id")
    suspend fun selectById(id: String): UangMukaSupplierEntity?

    @Query("SELECT * FROM UangMukaSupplier WHERE supplier = :supplier AND isDeleted = 0 " +
            "AND sisa > 0 ORDER BY tanggal ASC")
    /**
     * Only rows with sisa > 0 are returned, oldest tanggal first, so a caller walking the list
     * meets earlier balances before later ones.
     */
    suspend fun selectBySupplier(supplier: String): List<UangMukaSupplierEntity>

    @Query("SELECT SUM(sisa) FROM UangMukaSupplier WHERE supplier = :supplier " +
            "AND isDeleted = 0 AND sisa > 0")
    /**
     * SUM over no matching rows yields NULL, hence Double?. For example, a supplier whose balances
     * are all used up gives null, not 0.0.
     */
    suspend fun sumSisaBySupplier(supplier: String): Double?

    @Query("SELECT * FROM UangMukaSupplier WHERE noTrx = :noTrx AND isDeleted = 0")
    suspend fun selectByNoTrx(noTrx: String): List<UangMukaSupplierEntity>

    // ─── Upsert ─────────────────────────────────────────────────

    @Upsert
    suspend fun upsert(uangMuka: UangMukaSupplierEntity)

    /**
     * The whole list is upserted in one transaction, so a failure part way through leaves none of
     * the rows changed.
     */
    @Transaction
    @Upsert
    suspend fun upsert(list: List<UangMukaSupplierEntity>)

    // ─── Update khusus ──────────────────────────────────────────

    /**
     * Update nilai penggunaan.
     */
    @Query("UPDATE UangMukaSupplier SET " +
            "sudahDigunakan = :sudahDigunakan, " +
            "sisa           = :sisa, " +
            "noTrx          = :noTrx, " +
            "lunas          = :lunas, " +
            "rowVersion     = :rowVersion " +
            "WHERE id = :id")
    /**
     * Computes nothing; it stores the values as given. The caller must keep them consistent, for
     * example jumlah 500 with sudahDigunakan 200 needs sisa 300. A null noTrx unlinks the row.
     * isSynced is left untouched, and the row is updated even if it is soft-deleted.
     */
    suspend fun updatePenggunaan(
        id            : String,
        sudahDigunakan: Double,
        sisa          : Double,
        noTrx         : String?,
        lunas         : Boolean,
        rowVersion    : Long
    )

    /**
     * Revert penggunaan berdasarkan noTrx.
     */
    @Query("UPDATE UangMukaSupplier SET " +
            "sudahDigunakan = 0.0, " +
            "sisa           = jumlah, " +
            "noTrx          = NULL, " +
            "lunas          = 0, " +
            "isSynced       = 0, " +
            "rowVersion     = :rowVersion " +
            "WHERE noTrx = :noTrx AND isDeleted = 0")
    /**
     * Resets every non-deleted row carrying this noTrx. For example, sudahDigunakan 200 and sisa
     * 300 with jumlah 500 become 0.0 and 500, with noTrx NULL and lunas 0. Rows that are already
     * unlinked never match, because NULL never equals a value.
     */
    suspend fun revertPenggunaanByNoTrx(noTrx: String, rowVersion: Long)

    /**
     * The row stays in the table, so selectById, selectRiwayat and the sync queries still return
     * it.
     */
    @Query("UPDATE UangMukaSupplier SET isDeleted = 1, rowVersion = :rowVersion, isSynced = 0 WHERE id = :id")
    suspend fun softDelete(id: String, rowVersion: Long)

    /**
     * Undoes softDelete and marks the row unsynced again. Its balance values are not touched.
     */
    @Query("UPDATE UangMukaSupplier SET isDeleted = 0, rowVersion = :rowVersion, isSynced = 0 WHERE id = :id")
    suspend fun restore(id: String, rowVersion: Long)

    // ─── Sync ───────────────────────────────────────────────────

    @Query("SELECT * FROM UangMukaSupplier WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<UangMukaSupplierEntity>

    /**
     * Leaves rowVersion unchanged, so marking a row as synced does not make it look newer to the
     * version queries.
     */
    @Query("UPDATE UangMukaSupplier SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    /**
     * MAX returns null on an empty table. The query below it, selectAfter, returns rows with
     * rowVersion greater than the given version, and for version 0 it also returns rows still at
     * 0. For example, version 5 returns only rows above 5, while version 0 returns every row whose
     * rowVersion is 0 or more.
     */
    @Query("SELECT MAX(rowVersion) FROM UangMukaSupplier")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM UangMukaSupplier WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<UangMukaSupplierEntity>
}
