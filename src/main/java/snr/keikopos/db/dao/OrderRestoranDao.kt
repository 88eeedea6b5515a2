/*
 * Room data access for OrderRestoran, the restaurant orders keyed by id and also found by noTrx or
 * table number (noMeja). Lists and counts skip soft-deleted rows. Each change made here, whether a
 * kitchen status change, finishing an order (markSelesai) or a soft delete, clears isSynced and
 * stamps rowVersion, which defaults to the current time in milliseconds. selectAll lists the
 * newest first by that stamp, and selectAfter returns changes since a version, in version order,
 * for incremental sync.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import snr.keikopos.db.entities.OrderRestoranEntity

@Dao
interface OrderRestoranDao {

    /**
     * REPLACE deletes a conflicting row and then inserts this one, so the call also updates an
     * existing order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(entity: OrderRestoranEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(entities: List<OrderRestoranEntity>)

    /**
     * Matches by primary key and leaves the table unchanged when the id is not stored.
     */
    @Update
    suspend fun update(entity: OrderRestoranEntity)

    /** Semua order aktif (belum terhapus), terbaru di atas */
    @Query("SELECT * FROM OrderRestoran WHERE isDeleted = 0 ORDER BY rowVersion DESC")
    suspend fun selectAll(): List<OrderRestoranEntity>

    /**
     * Exact string match on statusDapur. countPending treats 'SIAP' as the finished status.
     */
    @Query("SELECT * FROM OrderRestoran WHERE isDeleted = 0 AND statusDapur = :status")
    suspend fun selectByStatusDapur(status: String): List<OrderRestoranEntity>

    /**
     * Also returns soft-deleted orders. If several rows share a noTrx, Room returns the first row
     * the cursor yields.
     */
    @Query("SELECT * FROM OrderRestoran WHERE noTrx = :noTrx")
    suspend fun selectByNoTrx(noTrx: String): OrderRestoranEntity?

    @Query("SELECT * FROM OrderRestoran WHERE id = :id")
    suspend fun selectById(id: String): OrderRestoranEntity?

    @Query("SELECT * FROM OrderRestoran WHERE isDeleted = 0 AND tipeOrder = :tipeOrder")
    suspend fun selectByTipeOrder(tipeOrder: String): List<OrderRestoranEntity>

    /**
     * Only active orders are checked. If one table has several active orders, only the first
     * returned row is seen.
     */
    @Query("SELECT * FROM OrderRestoran WHERE noMeja = :noMeja AND isDeleted = 0")
    suspend fun selectByMeja(noMeja: String): OrderRestoranEntity?

    /** Update status antrian dapur */
    @Query("UPDATE OrderRestoran SET statusDapur = :status, isSynced = 0, rowVersion = :rowVersion WHERE noTrx = :noTrx")
    suspend fun updateStatusDapur(noTrx: String, status: String, rowVersion: Long = System.currentTimeMillis())

    /** Set waktu selesai dan status SIAP */
    @Query("UPDATE OrderRestoran SET waktuSelesai = :waktuSelesai, statusDapur = 'SIAP', isSynced = 0, rowVersion = :rowVersion WHERE noTrx = :noTrx")
    suspend fun markSelesai(noTrx: String, waktuSelesai: String, rowVersion: Long = System.currentTimeMillis())

    /**
     * Marks the row as deleted and unsynced, so the deletion is sent by the next selectUnsynced
     * pass.
     */
    @Query("UPDATE OrderRestoran SET isDeleted = 1, isSynced = 0, rowVersion = :rowVersion WHERE id = :id")
    suspend fun softDelete(id: String, rowVersion: Long = System.currentTimeMillis())

    /** Hitung jumlah order aktif */
    @Query("SELECT COUNT(*) FROM OrderRestoran WHERE isDeleted = 0")
    suspend fun count(): Int

    /** Hitung order yang belum SIAP */
    @Query("SELECT COUNT(*) FROM OrderRestoran WHERE isDeleted = 0 AND statusDapur != 'SIAP'")
    suspend fun countPending(): Int

    // ── Sync ──────────────────────────────────────────────────────────────────
    @Query("SELECT * FROM OrderRestoran WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<OrderRestoranEntity>

    /**
     * With lastVersion 0, rows still at rowVersion 0 are included as well, so a first pull gets
     * every non-negative version. With lastVersion 1000, only versions above 1000 are returned.
     */
    @Query("SELECT * FROM OrderRestoran WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(lastVersion: Long): List<OrderRestoranEntity>

    /**
     * Returns null on an empty table, so callers need a starting value for that case.
     */
    @Query("SELECT MAX(rowVersion) FROM OrderRestoran")
    suspend fun getMaxRowVersion(): Long?

    @Query("UPDATE OrderRestoran SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String? = null)
}
