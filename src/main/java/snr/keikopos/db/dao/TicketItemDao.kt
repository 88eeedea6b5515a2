/*
 * Room DAO for TicketItem rows, which belong to a ticket through noTicket and are ordered by
 * urutan. Voiding is a soft flag (isDeleted), so the per-ticket reads either hide or include
 * voided rows. Sync work uses rowVersion and isSynced, while deleteByTicket removes rows
 * physically.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import snr.keikopos.db.entities.TicketItemEntity

@Dao
interface TicketItemDao {
    @Upsert
    suspend fun upsert(entity: TicketItemEntity)

    @Upsert
    @Transaction
    suspend fun upsertAll(list: List<TicketItemEntity>)

    // Hanya item non-void (isDeleted=0).
    @Query("SELECT * FROM TicketItem WHERE noTicket = :noTicket AND isDeleted = 0 ORDER BY urutan ASC")
    suspend fun selectByTicket(noTicket: String): List<TicketItemEntity>

    // Varian yang include void.
    @Query("SELECT * FROM TicketItem WHERE noTicket = :noTicket ORDER BY urutan ASC")
    suspend fun selectByTicketTermasukVoid(noTicket: String): List<TicketItemEntity>

    /** Rollback void atomik: isDeleted kembali 1 → 0 pada semua item di ticket ini. */
    @Query("UPDATE TicketItem SET isDeleted = 0, isSynced = 0, rowVersion = :rowVersion WHERE noTicket = :noTicket AND isDeleted = 1")
    suspend fun restoreByNoTicket(noTicket: String, rowVersion: Long)

    /**
     * Removes every row of the ticket, voided or not, rather than setting isDeleted.
     */
    @Query("DELETE FROM TicketItem WHERE noTicket = :noTicket")
    suspend fun deleteByTicket(noTicket: String)

    /**
     * MAX over an empty table yields NULL, so callers fall back to zero.
     */
    @Query("SELECT MAX(rowVersion) FROM TicketItem")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM TicketItem WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<TicketItemEntity>

    @Query("SELECT * FROM TicketItem WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<TicketItemEntity>

    /**
     * Updates only isSynced and syncError for the row with this id and leaves rowVersion
     * unchanged.
     */
    @Query("UPDATE TicketItem SET isSynced = :synced, syncError = :error WHERE id = :id")
    suspend fun updateSyncStatus(id: String, synced: Int, error: String?)
}
