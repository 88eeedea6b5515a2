/*
 * Declares the stock queries keyed by kode and lokasi, with soft deletion, a sync flag and a
 * rowVersion feed. StockDao_Impl runs each one against the database.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import snr.keikopos.db.entities.StockEntity

@Dao
interface StockDao {
    @Upsert
    suspend fun upsert(stock: StockEntity)

    /**
     * Returns live rows for the kode across every lokasi.
     */
    @Query("SELECT * FROM Stock WHERE kode = :kode AND isDeleted = 0")
    suspend fun selectByKode(kode: String): List<StockEntity>

    /**
     * Also returns a soft-deleted row.
     */
    @Query("SELECT * FROM Stock WHERE kode = :kode AND lokasi = :lokasi LIMIT 1")
    suspend fun selectByKodeDanLokasi(kode: String, lokasi: String): StockEntity?

    @Query("SELECT * FROM Stock WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<StockEntity>

    @Query("SELECT MAX(rowVersion) FROM Stock")
    suspend fun getMaxRowVersion(): Long?

    /**
     * Returns the number of rows soft-deleted.
     */
    @Query("UPDATE Stock SET isDeleted = 1, isSynced = 0, rowVersion = :rowVersion WHERE lokasi = :lokasi AND isDeleted = 0")
    suspend fun softDeleteByLokasi(lokasi: String, rowVersion: Long): Int

    /**
     * Also returns soft-deleted rows still at isSynced 0, such as those marked by
     * softDeleteByLokasi.
     */
    @Query("SELECT * FROM Stock WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<StockEntity>

    @Query("UPDATE Stock SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)
}
