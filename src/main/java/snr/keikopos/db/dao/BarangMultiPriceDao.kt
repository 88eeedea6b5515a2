/*
 * Declares the Room queries for the BarangMultiPrice table. Rows are saved by upsert and removed
 * only by flagging isDeleted, so the table keeps every row it has ever held. Lookups by kode or
 * barcode hide flagged rows. Lookup by id, the kode variant with IncludeDeleted, the unsynced list
 * and the rowVersion queries all return them too. Sync work runs on isSynced and rowVersion.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import snr.keikopos.db.entities.BarangMultiPriceEntity

@Dao
interface BarangMultiPriceDao {
    @Upsert
    suspend fun upsert(multiPrice: BarangMultiPriceEntity)

    @Query("SELECT * FROM BarangMultiPrice WHERE kode = :kode")
    suspend fun selectByKodeIncludeDeleted(kode: String): List<BarangMultiPriceEntity>

    /**
     * Soft delete: the row stays in the table, takes the given rowVersion and is marked unsynced,
     * so selectUnsynced returns it again.
     */
    @Query("UPDATE BarangMultiPrice SET isDeleted = 1, rowVersion = :rowVersion, isSynced = 0 WHERE id = :id")
    suspend fun deleteById(id: String, rowVersion: Long)

    @Query("SELECT * FROM BarangMultiPrice WHERE kode = :kode AND isDeleted = 0")
    suspend fun selectByKode(kode: String): List<BarangMultiPriceEntity>

    @Query("SELECT * FROM BarangMultiPrice WHERE barcode = :barcode AND isDeleted = 0")
    suspend fun selectByBarcode(barcode: String): List<BarangMultiPriceEntity>

    @Query("SELECT * FROM BarangMultiPrice WHERE id = :id")
    suspend fun selectById(id: String): BarangMultiPriceEntity?

    @Query("SELECT * FROM BarangMultiPrice WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<BarangMultiPriceEntity>

    @Query("UPDATE BarangMultiPrice SET isSynced = :isSynced WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int)

    @Query("SELECT MAX(rowVersion) FROM BarangMultiPrice")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM BarangMultiPrice WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<BarangMultiPriceEntity>
}
