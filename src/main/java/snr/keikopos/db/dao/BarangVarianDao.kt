/*
 * Room DAO for BarangVarian rows with soft deletion and version-based sync. Most reads filter
 * isDeleted = 0, while selectById and the sync queries also return deleted rows. Deletes and stock
 * changes never remove a row. They set a caller-supplied rowVersion and isSynced = 0, so
 * selectAfter and selectUnsynced pick the row up. updateSyncStatus then records the sync result
 * per id.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import snr.keikopos.db.entities.BarangVarianEntity

@Dao
interface BarangVarianDao {

    // =========================
    // QUERY
    // =========================

    @Query("SELECT * FROM BarangVarian WHERE kodeBarang = :kodeBarang AND isDeleted = 0")
    suspend fun selectByBarang(kodeBarang: String): List<BarangVarianEntity>

    /**
     * COLLATE NOCASE makes this match kodeBarang ignoring ASCII case. selectByBarang, by contrast,
     * requires an exact match.
     */
    @Query("SELECT * FROM BarangVarian WHERE isDeleted = 0 AND kodeBarang COLLATE NOCASE IN (:kodes)")
    suspend fun selectByKodeList(kodes: List<String>): List<BarangVarianEntity>

    /**
     * If several active rows share a barcode, LIMIT 1 returns just one of them, with no defined
     * order.
     */
    @Query("SELECT * FROM BarangVarian WHERE barcode = :barcode AND isDeleted = 0 LIMIT 1")
    suspend fun selectByBarcode(barcode: String): BarangVarianEntity?

    @Query("SELECT * FROM BarangVarian WHERE isDeleted = 0")
    suspend fun selectAll(): List<BarangVarianEntity>

    /**
     * There is no isDeleted filter here, so a soft-deleted variant is still returned.
     */
    @Query("SELECT * FROM BarangVarian WHERE id = :id")
    suspend fun selectById(id: String): BarangVarianEntity?

    // =========================
    // MUTATION
    // =========================

    @Upsert
    suspend fun upsert(entity: BarangVarianEntity)

    @Transaction
    @Upsert
    suspend fun upsert(list: List<BarangVarianEntity>)

    /**
     * This is a soft delete: the row stays in the table, is hidden from the filtered reads, and is
     * queued for sync.
     */
    @Query("UPDATE BarangVarian SET isDeleted = 1, rowVersion = :rowVersion, isSynced = 0 WHERE id = :id")
    suspend fun deleteById(id: String, rowVersion: Long)

    /**
     * This marks every variant with this kodeBarang, including ones already deleted. All of them
     * get the same rowVersion.
     */
    @Query("UPDATE BarangVarian SET isDeleted = 1, rowVersion = :rowVersion, isSynced = 0 WHERE kodeBarang = :kodeBarang")
    suspend fun deleteByBarang(kodeBarang: String, rowVersion: Long)

    // =========================
    // STOCK MUTATION
    // =========================

    @Query("UPDATE BarangVarian SET stok = :stok, rowVersion = :rowVersion, isSynced = 0 WHERE id = :id")
    suspend fun updateStok(id: String, stok: Double, rowVersion: Long)

    // =========================
    // ROW VERSION / SYNC
    // =========================

    @Query("SELECT MAX(rowVersion) FROM BarangVarian")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM BarangVarian WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<BarangVarianEntity>

    /**
     * Deleted rows are included, so soft deletes are also sent for sync.
     */
    @Query("SELECT * FROM BarangVarian WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<BarangVarianEntity>

    /**
     * The synced value is an Int flag. Passing 1 with a null error clears any earlier syncError.
     */
    @Query("UPDATE BarangVarian SET isSynced = :synced, syncError = :error WHERE id = :id")
    suspend fun updateSyncStatus(id: String, synced: Int, error: String?)
}
