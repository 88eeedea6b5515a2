/*
 * Room data access for the OcrResolver table, which maps an OCR code, optionally per supplier, to
 * an item code. Lookups skip rows flagged isDeleted. Deletes only set that flag and clear
 * isSynced. Sync reads rows with isSynced = 0 and marks them with updateSyncStatus. selectAfter
 * returns rows whose rowVersion is above a given value, or every row with rowVersion 0 when that
 * value is 0.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import snr.keikopos.db.entities.OcrResolverEntity

@Dao
interface OcrResolverDao {

    @Upsert
    suspend fun upsert(entity: OcrResolverEntity)

    /** CEK: barcode + supplier → OcrResolverEntity? */
    @Query(
        "SELECT * FROM OcrResolver " +
                "WHERE kodeOcr = :kodeOcr AND kodeSupplier = :kodeSupplier AND isDeleted = 0 " +
                "LIMIT 1"
    )
    /**
     * Supplier-specific lookup to try before selectByOcr. Without ORDER BY, LIMIT 1 leaves the
     * choice among duplicate matches to SQLite.
     */
    suspend fun selectByOcrAndSupplier(kodeOcr: String, kodeSupplier: String): OcrResolverEntity?

    /** CEK: barcode saja (fallback global) */
    @Query(
        "SELECT * FROM OcrResolver " +
                "WHERE kodeOcr = :kodeOcr AND isDeleted = 0 " +
                "LIMIT 1"
    )
    /**
     * Matches the code under any supplier, so when several suppliers share a code the returned row
     * is not defined by the query.
     */
    suspend fun selectByOcr(kodeOcr: String): OcrResolverEntity?

    @Query("SELECT * FROM OcrResolver WHERE id = :id")
    suspend fun selectById(id: String): OcrResolverEntity?

    @Query("SELECT * FROM OcrResolver WHERE isDeleted = 0 ORDER BY kodeOcr ASC")
    suspend fun selectAllList(): List<OcrResolverEntity>

    /**
     * Wrapping the batch in a transaction commits all rows together or none.
     */
    @Transaction
    @Upsert
    suspend fun upsert(list: List<OcrResolverEntity>)

    /**
     * Unlike the order tables' DAOs, this one has no default rowVersion, so the caller must supply
     * the new version.
     */
    @Query("UPDATE OcrResolver SET isDeleted = 1, rowVersion = :rowVersion, isSynced = 0 WHERE id = :id")
    suspend fun softDelete(id: String, rowVersion: Long)

    @Query("SELECT * FROM OcrResolver WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<OcrResolverEntity>

    /**
     * serverId is always written, so passing null clears a stored server id.
     */
    @Query("UPDATE OcrResolver SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    /**
     * MAX over an empty table yields NULL, hence the nullable result.
     */
    @Query("SELECT MAX(rowVersion) FROM OcrResolver")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM OcrResolver WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<OcrResolverEntity>
}
