/*
 * Room access to the Meja table to list, count, look up, insert or replace, update and soft delete
 * rows. Rows with isDeleted = 1 stay stored but are skipped by lists, counts and nomor lookups,
 * while selectById still returns them.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import snr.keikopos.db.entities.MejaEntity

@Dao
interface MejaDao {

    @Query("SELECT * FROM Meja WHERE isDeleted = 0 ORDER BY nomor ASC")
    suspend fun selectAll(): List<MejaEntity>

    @Query("SELECT * FROM Meja WHERE isDeleted = 0 AND status = :status ORDER BY nomor ASC")
    suspend fun selectByStatus(status: String): List<MejaEntity>

    @Query("SELECT * FROM Meja WHERE id = :id")
    suspend fun selectById(id: String): MejaEntity?

    @Query("SELECT * FROM Meja WHERE nomor = :nomor AND isDeleted = 0")
    suspend fun selectByNomor(nomor: String): MejaEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(meja: MejaEntity)

    @Update
    suspend fun update(meja: MejaEntity)

    /**
     * Changes only status and leaves rowVersion as it was.
     */
    @Query("UPDATE Meja SET status = :status WHERE id = :id")
    suspend fun updateStatus(id: String, status: String)

    /**
     * Marks the row deleted instead of removing it, and sets rowVersion to the current epoch
     * milliseconds unless a value is passed.
     */
    @Query("UPDATE Meja SET isDeleted = 1, rowVersion = :rowVersion WHERE id = :id")
    suspend fun softDelete(id: String, rowVersion: Long = System.currentTimeMillis())

    @Query("SELECT COUNT(*) FROM Meja WHERE isDeleted = 0")
    suspend fun count(): Int

    @Query("SELECT COUNT(*) FROM Meja WHERE isDeleted = 0 AND status = :status")
    suspend fun countByStatus(status: String): Int
}
