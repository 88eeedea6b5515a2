/*
 * Room data access for restaurant menu items in BarangRestoran. The list and count queries skip
 * rows with isDeleted set. The lookup by kodeBarang and the write methods act on any row.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import snr.keikopos.db.entities.BarangRestoranEntity

// ─── BarangRestoran ──────────────────────────────────────────────────────────
@Dao
interface BarangRestoranDao {
    @Query("SELECT * FROM BarangRestoran WHERE isDeleted = 0")
    suspend fun selectAll(): List<BarangRestoranEntity>

    @Query("SELECT * FROM BarangRestoran WHERE isDeleted = 0 AND kategoriMenu = :kategori")
    suspend fun selectByKategori(kategori: String): List<BarangRestoranEntity>

    /**
     * There is no isDeleted filter here, so a soft-deleted item can be returned.
     */
    @Query("SELECT * FROM BarangRestoran WHERE kodeBarang = :kodeBarang")
    suspend fun selectByKodeBarang(kodeBarang: String): BarangRestoranEntity?

    @Query("SELECT * FROM BarangRestoran WHERE isDeleted = 0 AND isAvailable = 1")
    suspend fun selectAvailable(): List<BarangRestoranEntity>

    @Query("SELECT * FROM BarangRestoran WHERE isDeleted = 0 AND isFeatured = 1")
    suspend fun selectFeatured(): List<BarangRestoranEntity>

    /**
     * REPLACE makes this an upsert: a row with a clashing key is removed and the new row is
     * inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(entity: BarangRestoranEntity)

    @Update
    suspend fun update(entity: BarangRestoranEntity)

    /**
     * Keyed by kodeBarang, so every row sharing that code is changed; rowVersion is left as it is.
     */
    @Query("UPDATE BarangRestoran SET isAvailable = :isAvailable WHERE kodeBarang = :kodeBarang")
    suspend fun updateAvailability(kodeBarang: String, isAvailable: Int)

    /**
     * When no rowVersion is passed, the current time in epoch milliseconds is used.
     */
    @Query("UPDATE BarangRestoran SET isDeleted = 1, rowVersion = :rowVersion WHERE id = :id")
    suspend fun softDelete(id: String, rowVersion: Long = System.currentTimeMillis())

    @Query("SELECT COUNT(*) FROM BarangRestoran WHERE isDeleted = 0")
    suspend fun count(): Int
}
