/*
 * Room data access for OrderItemNote, which holds notes with quantity and extra price attached to
 * item positions (urutItem) of an order (noTrx). Inserts replace on key conflict and so act as
 * upserts. Every soft delete sets isDeleted, clears isSynced and stamps rowVersion, which defaults
 * to the current time in milliseconds. That lets selectUnsynced push the change and lets
 * selectAfter hand it to incremental readers in version order.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import snr.keikopos.db.entities.OrderItemNoteEntity

@Dao
interface OrderItemNoteDao {

    /**
     * REPLACE deletes any row that conflicts with the new one and then inserts the new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(entity: OrderItemNoteEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(entities: List<OrderItemNoteEntity>)

    /**
     * Matches by primary key, so an entity whose id is not stored changes nothing.
     */
    @Update
    suspend fun update(entity: OrderItemNoteEntity)

    /** Ambil semua tambahan untuk 1 order, urutkan by urutItem */
    @Query("""
        SELECT * FROM OrderItemNote
        WHERE noTrx = :noTrx AND isDeleted = 0
        ORDER BY urutItem ASC
    """)
    /**
     * Soft-deleted notes are excluded, so a deleted position leaves a gap in urutItem.
     */
    suspend fun selectByNoTrx(noTrx: String): List<OrderItemNoteEntity>

    /**
     * Unlike the list queries, this lookup also returns soft-deleted rows.
     */
    @Query("SELECT * FROM OrderItemNote WHERE id = :id")
    suspend fun selectById(id: String): OrderItemNoteEntity?

    /** Soft delete per tambahan */
    @Query("UPDATE OrderItemNote SET isDeleted = 1, isSynced = 0, rowVersion = :rowVersion WHERE id = :id")
    suspend fun softDelete(id: String, rowVersion: Long = System.currentTimeMillis())

    /** Soft delete semua tambahan milik 1 order */
    @Query("UPDATE OrderItemNote SET isDeleted = 1, isSynced = 0, rowVersion = :rowVersion WHERE noTrx = :noTrx")
    suspend fun softDeleteByNoTrx(noTrx: String, rowVersion: Long = System.currentTimeMillis())

    /**
     * Only the notes at one item position are removed. Like the other soft deletes, it has no
     * isDeleted filter, so rows that are already deleted get a new rowVersion again.
     */
    @Query("UPDATE OrderItemNote SET isDeleted = 1, isSynced = 0, rowVersion = :rowVersion WHERE noTrx = :noTrx AND urutItem = :urutItem")
    suspend fun softDeleteByNoTrxAndUrut(noTrx: String, urutItem: Int, rowVersion: Long = System.currentTimeMillis())

    /** Jumlah tambahan per order */
    @Query("SELECT COUNT(*) FROM OrderItemNote WHERE noTrx = :noTrx AND isDeleted = 0")
    suspend fun countByNoTrx(noTrx: String): Int

    // ── Sync ──────────────────────────────────────────────────────────────────
    @Query("SELECT * FROM OrderItemNote WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<OrderItemNoteEntity>

    /**
     * The extra clause covers a first sync: with lastVersion 0 it also returns rows still at
     * rowVersion 0, so every non-negative version is returned. With lastVersion 5, only versions 6
     * and up are returned.
     */
    @Query("SELECT * FROM OrderItemNote WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(lastVersion: Long): List<OrderItemNoteEntity>

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT MAX(rowVersion) FROM OrderItemNote")
    suspend fun getMaxRowVersion(): Long?

    @Query("UPDATE OrderItemNote SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String? = null)
}
