/*
 * Room data-access interface for DiagnostikChecklist rows, which are grouped by noTicket and carry
 * isDeleted, rowVersion and isSynced columns.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import snr.keikopos.db.entities.DiagnostikChecklistEntity

@Dao
interface DiagnostikChecklistDao {

    @Upsert
    suspend fun upsert(entity: DiagnostikChecklistEntity)

    /**
     * Upserts the whole list inside one transaction, so a failure partway leaves none of the list
     * written.
     */
    @Transaction
    @Upsert
    suspend fun upsertAll(list: List<DiagnostikChecklistEntity>)

    /**
     * Skips rows whose isDeleted flag is set and orders the rest by urutan.
     */
    @Query("SELECT * FROM DiagnostikChecklist WHERE noTicket = :noTicket AND isDeleted = 0 ORDER BY urutan ASC")
    suspend fun selectByTicket(noTicket: String): List<DiagnostikChecklistEntity>

    /**
     * Physically removes every row for the ticket, including rows that selectByTicket would skip
     * as deleted.
     */
    @Query("DELETE FROM DiagnostikChecklist WHERE noTicket = :noTicket")
    suspend fun deleteByTicket(noTicket: String)

    /**
     * Returns null when the table has no rows.
     */
    @Query("SELECT MAX(rowVersion) FROM DiagnostikChecklist")
    suspend fun getMaxRowVersion(): Long?

    // Rows with rowVersion 0 are only included when starting from version 0
    @Query("SELECT * FROM DiagnostikChecklist WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<DiagnostikChecklistEntity>

    /**
     * Does not filter on isDeleted, so deleted rows that are not yet synced are returned too.
     */
    @Query("SELECT * FROM DiagnostikChecklist WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<DiagnostikChecklistEntity>

    /**
     * Sets isSynced to the given Int and replaces syncError. Passing null clears any previous
     * error.
     */
    @Query("UPDATE DiagnostikChecklist SET isSynced = :synced, syncError = :error WHERE id = :id")
    suspend fun updateSyncStatus(id: String, synced: Int, error: String?)
}
