/*
 * Saves and reads TempTransaksi rows keyed by id, filtered by jenis and optionally by userId.
 * Every list query returns the newest rows first by updatedAt.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import snr.keikopos.db.entities.TempTransaksiEntity

@Dao
interface TempTransaksiDao {
    /**
     * Inserts the row, or updates the existing one when its primary key is already present.
     */
    @Upsert
    suspend fun upsert(entity: TempTransaksiEntity)

    @Query("SELECT * FROM TempTransaksi WHERE jenis = :jenis ORDER BY updatedAt DESC")
    suspend fun selectByJenis(jenis: String): List<TempTransaksiEntity>

    @Query("SELECT * FROM TempTransaksi ORDER BY updatedAt DESC")
    suspend fun selectAll(): List<TempTransaksiEntity>

    /**
     * Returns only the most recently updated row for this jenis and user, or null when there is
     * none.
     */
    @Query("SELECT * FROM TempTransaksi WHERE jenis = :jenis AND userId = :userId ORDER BY updatedAt DESC LIMIT 1")
    suspend fun selectByJenisAndUser(jenis: String, userId: String): TempTransaksiEntity?

    @Query("DELETE FROM TempTransaksi WHERE jenis = :jenis AND userId = :userId")
    suspend fun deleteByJenisAndUser(jenis: String, userId: String)

    /**
     * Removes rows of this jenis for all users.
     */
    @Query("DELETE FROM TempTransaksi WHERE jenis = :jenis")
    suspend fun deleteByJenis(jenis: String)

    @Query("DELETE FROM TempTransaksi")
    suspend fun clearAll()

    @Query("SELECT * FROM TempTransaksi WHERE id = :id")
    suspend fun selectById(id: String): TempTransaksiEntity?

    @Query("DELETE FROM TempTransaksi WHERE id = :id")
    suspend fun deleteById(id: String)
}
