/*
 * Room data access for the Reservasi table, built around soft deletion and a version-based sync.
 * Listing and count queries hide rows with isDeleted = 1. Status changes and soft deletes stamp a
 * new rowVersion and set isSynced = 0, so selectUnsynced picks them up, including soft-deleted
 * rows. updateSyncStatus records the outcome without touching rowVersion, and it clears serverId
 * when called without one.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import snr.keikopos.db.entities.ReservasiEntity

@Dao
interface ReservasiDao {

    // Query tetap: urut berdasarkan tanggal + jam

    @Query("SELECT * FROM Reservasi WHERE isDeleted = 0 ORDER BY tanggal ASC, jam ASC")
    suspend fun selectAll(): List<ReservasiEntity>

    @Query("SELECT * FROM Reservasi WHERE isDeleted = 0 AND status = :status ORDER BY tanggal ASC, jam ASC")
    suspend fun selectByStatus(status: String): List<ReservasiEntity>

    /**
     * Unlike the listing queries, this does not filter on isDeleted, so it also returns
     * soft-deleted rows. A null result means no row has that id.
     */
    @Query("SELECT * FROM Reservasi WHERE id = :id")
    suspend fun selectById(id: String): ReservasiEntity?

    @Query("SELECT * FROM Reservasi WHERE isDeleted = 0 AND status NOT IN ('SELESAI', 'DIBATALKAN') ORDER BY tanggal ASC, jam ASC")
    suspend fun selectAktif(): List<ReservasiEntity>

    // Write tetap
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(entity: ReservasiEntity)

    /**
     * With REPLACE, an entry whose key already exists overwrites the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(entities: List<ReservasiEntity>)

    @Update
    suspend fun update(entity: ReservasiEntity)

    /**
     * rowVersion defaults to the clock in milliseconds at call time. The changed row therefore
     * sorts after earlier versions in selectAfter.
     */
    @Query("UPDATE Reservasi SET status = :status, isSynced = 0, rowVersion = :rowVersion WHERE id = :id")
    suspend fun updateStatus(id: String, status: String, rowVersion: Long = System.currentTimeMillis())

    @Query("UPDATE Reservasi SET isDeleted = 1, isSynced = 0, rowVersion = :rowVersion WHERE id = :id")
    suspend fun softDelete(id: String, rowVersion: Long = System.currentTimeMillis())

    @Query("SELECT COUNT(*) FROM Reservasi WHERE isDeleted = 0")
    suspend fun count(): Int

    // Sync: outbox & pull berdasarkan rowVersion
    @Query("SELECT * FROM Reservasi WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<ReservasiEntity>

    /**
     * The second condition lets a first pull with lastVersion 0 also take rows still at rowVersion
     * 0. With lastVersion 0, every row of version 0 or higher is returned; with lastVersion 5,
     * only versions 6 and up are returned.
     */
    @Query("SELECT * FROM Reservasi WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(lastVersion: Long): List<ReservasiEntity>

    /**
     * Returns null when the table is empty, since MAX over no rows is NULL.
     */
    @Query("SELECT MAX(rowVersion) FROM Reservasi")
    suspend fun getMaxRowVersion(): Long?

    @Query("UPDATE Reservasi SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String? = null)
}
