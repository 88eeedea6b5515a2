/*
 * Room data access for the LabelQueue table, which holds labels waiting to be printed. Rows are
 * never removed here: deletion sets isDeleted, bumps rowVersion and clears isSynced, so the change
 * is pushed again. A null printedAt marks a label as unprinted, and every queue query filters on
 * it. The sync queries read rows by isSynced or by rowVersion.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import snr.keikopos.db.entities.LabelQueueEntity

@Dao
interface LabelQueueDao {

    @Upsert
    suspend fun upsert(entity: LabelQueueEntity)

    /**
     * Wrapping the upsert in a transaction means a failure partway through rolls back the whole
     * list.
     */
    @Transaction
    @Upsert
    suspend fun upsertAll(list: List<LabelQueueEntity>)

    /** Semua entri aktif. */
    @Query("SELECT * FROM LabelQueue WHERE isDeleted = 0 ORDER BY addedAt ASC, id ASC")
    suspend fun selectAll(): List<LabelQueueEntity>

    /**
     * Rows with the same addedAt are ordered by id, so the print order stays stable.
     */
    @Query("SELECT * FROM LabelQueue WHERE isDeleted = 0 AND printedAt IS NULL ORDER BY addedAt ASC, id ASC")
    suspend fun selectBelumCetak(): List<LabelQueueEntity>

    /**
     * Soft-deleted rows return null here. Use selectByIdTermasukTerhapus to see them.
     */
    @Query("SELECT * FROM LabelQueue WHERE id = :id AND isDeleted = 0")
    suspend fun selectById(id: String): LabelQueueEntity?

    /**
     * Entri BELUM dicetak untuk kode+tipe tertentu. Label yang sudah
     * tercetak tidak ikut dicari.
     */
    @Query(
        """SELECT * FROM LabelQueue
           WHERE kodeBarang = :kode AND labelType = :labelType AND isDeleted = 0 AND printedAt IS NULL
           LIMIT 1"""
    )
    /**
     * With LIMIT 1 and no ORDER BY, the row returned is arbitrary if several unprinted rows match.
     */
    suspend fun selectBelumCetakByKode(kode: String, labelType: String): LabelQueueEntity?

    @Query("SELECT COUNT(*) FROM LabelQueue WHERE isDeleted = 0 AND printedAt IS NULL")
    suspend fun countBelumCetak(): Int

    /** Soft-delete satu entri. */
    @Query("UPDATE LabelQueue SET isDeleted = 1, rowVersion = :rowVersion, isSynced = 0 WHERE id = :id")
    suspend fun hapus(id: String, rowVersion: Long): Int

    /**
     * Printed rows are left alone. The return value is the number of rows that were hidden.
     */
    @Query(
        """UPDATE LabelQueue SET isDeleted = 1, rowVersion = :rowVersion, isSynced = 0
           WHERE isDeleted = 0 AND printedAt IS NULL"""
    )
    suspend fun hapusSemuaBelumCetak(rowVersion: Long): Int

    // ── Sync ──

    @Query("SELECT * FROM LabelQueue WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<LabelQueueEntity>

    /**
     * When version is 0, rows whose rowVersion is also 0 are included. For example, version 5
     * returns rows from rowVersion 6 upward.
     */
    @Query("SELECT * FROM LabelQueue WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<LabelQueueEntity>

    /**
     * isSynced is stored as an integer flag, so pass 1 or 0.
     */
    @Query("UPDATE LabelQueue SET isSynced = :isSynced WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int)

    /**
     * MAX over no rows gives NULL, so an empty table returns null.
     */
    @Query("SELECT MAX(rowVersion) FROM LabelQueue")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM LabelQueue WHERE id = :id")
    suspend fun selectByIdTermasukTerhapus(id: String): LabelQueueEntity?
}
