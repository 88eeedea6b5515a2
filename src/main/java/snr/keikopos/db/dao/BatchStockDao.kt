/*
 * Reads and writes BatchStock rows, each carrying a kodeBarang, noBatch, lokasi, an optional
 * tglExpired and a stok quantity. Most reads skip rows whose isDeleted is not 0, while
 * deleteByBarang removes rows outright. The sync queries track changes through rowVersion and the
 * isSynced flag.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import snr.keikopos.db.entities.BatchStockEntity

@Dao
interface BatchStockDao {
    @Upsert
    suspend fun upsert(entity: BatchStockEntity)

    @Upsert
    @Transaction
    suspend fun upsert(list: List<BatchStockEntity>)

    /**
     * Picks the batch to consume first: among live rows at that location with stock above zero,
     * the earliest tglExpired wins and undated batches come last. Dates compare as text, so they
     * must be stored in a form whose text order matches date order.
     */
    @Query("SELECT * FROM BatchStock WHERE kodeBarang = :kodeBarang AND lokasi = :lokasi AND isDeleted = 0 AND stok > 0 ORDER BY tglExpired ASC NULLS LAST LIMIT 1")
    suspend fun selectFefo(kodeBarang: String, lokasi: String): BatchStockEntity?

    @Query("SELECT * FROM BatchStock WHERE kodeBarang = :kodeBarang AND noBatch = :noBatch AND lokasi = :lokasi AND isDeleted = 0")
    suspend fun selectByBarcodeAndBatch(kodeBarang: String, noBatch: String, lokasi: String): BatchStockEntity?

    @Query("SELECT * FROM BatchStock WHERE noBatch = :noBatch AND isDeleted = 0 LIMIT 1")
    suspend fun selectByNoBatch(noBatch: String): BatchStockEntity?

    @Query("SELECT * FROM BatchStock WHERE kodeBarang = :kodeBarang AND isDeleted = 0 ORDER BY tglExpired ASC")
    suspend fun selectByBarang(kodeBarang: String): List<BatchStockEntity>

    @Query("SELECT * FROM BatchStock WHERE isDeleted = 0 AND tglExpired IS NOT NULL AND tglExpired <= :dateStr")
    suspend fun selectExpired(dateStr: String): List<BatchStockEntity>

    /**
     * The lower bound here is exclusive and selectExpired's bound is inclusive, so for the same
     * dateStr a batch lands in at most one of the two lists.
     */
    @Query("SELECT * FROM BatchStock WHERE isDeleted = 0 AND tglExpired IS NOT NULL AND tglExpired > :dateStr AND tglExpired <= :futureDateStr")
    suspend fun selectExpiringSoon(dateStr: String, futureDateStr: String): List<BatchStockEntity>

    @Query("SELECT * FROM BatchStock WHERE isDeleted = 0")
    suspend fun selectAll(): List<BatchStockEntity>

    @Query("SELECT * FROM BatchStock WHERE isDeleted = 0 AND kodeBarang COLLATE NOCASE IN (:kodes)")
    suspend fun selectByKodeList(kodes: List<String>): List<BatchStockEntity>

    /**
     * Removes rows physically, including ones already marked deleted, rather than setting
     * isDeleted.
     */
    @Query("DELETE FROM BatchStock WHERE kodeBarang = :kodeBarang")
    suspend fun deleteByBarang(kodeBarang: String)

    /**
     * Changes only stok, so rowVersion and isSynced keep their old values.
     */
    @Query("UPDATE BatchStock SET stok = :newStok WHERE id = :id")
    suspend fun updateStok(id: String, newStok: Double)

    // --- Sync methods ---
    @Query("SELECT MAX(rowVersion) FROM BatchStock")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM BatchStock WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<BatchStockEntity>

    @Query("SELECT * FROM BatchStock WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<BatchStockEntity>

    @Query("UPDATE BatchStock SET isSynced = :synced WHERE id = :id")
    suspend fun updateSyncStatus(id: String, synced: Int)
}
