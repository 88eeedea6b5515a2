/*
 * Room data access for device-customer records, with upserts, lookups and a text search that skip
 * rows flagged isDeleted. Further queries feed syncing, by highest row version and by an isSynced
 * flag, and record each row's sync outcome.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import snr.keikopos.db.entities.DeviceCustomerEntity

@Dao
interface DeviceCustomerDao {
    @Upsert
    suspend fun upsert(entity: DeviceCustomerEntity)

    /**
     * All upserts share one transaction, so a failure leaves none of the list applied.
     */
    @Transaction
    @Upsert
    suspend fun upsertAll(list: List<DeviceCustomerEntity>)

    /**
     * Sorted by SQLite's rowid, descending.
     */
    @Query("SELECT * FROM DeviceCustomer WHERE isDeleted = 0 ORDER BY rowid DESC")
    suspend fun selectAll(): List<DeviceCustomerEntity>

    @Query("SELECT * FROM DeviceCustomer WHERE id = :id AND isDeleted = 0")
    suspend fun selectById(id: String): DeviceCustomerEntity?

    @Query("SELECT * FROM DeviceCustomer WHERE customerKode = :customerKode AND isDeleted = 0 ORDER BY rowid DESC")
    suspend fun selectByCustomer(customerKode: String): List<DeviceCustomerEntity>

    @Query("SELECT * FROM DeviceCustomer WHERE serialNumber = :sn AND isDeleted = 0")
    suspend fun selectBySerial(sn: String): DeviceCustomerEntity?

    @Query("""SELECT * FROM DeviceCustomer
              WHERE isDeleted = 0 AND (merek LIKE '%' || :q || '%' OR model LIKE '%' || :q || '%' OR serialNumber LIKE '%' || :q || '%' OR keluhan LIKE '%' || :q || '%')
              ORDER BY rowid DESC""")
    /**
     * Matches q as a substring of any of four columns; SQLite LIKE ignores ASCII case, and % or _
     * inside q act as wildcards.
     */
    suspend fun search(q: String): List<DeviceCustomerEntity>

    /**
     * Removes the row outright, even though reads here only filter on isDeleted.
     */
    @Query("DELETE FROM DeviceCustomer WHERE id = :id")
    suspend fun deleteById(id: String)

    /**
     * Null on an empty table; selectAfter returns rows with rowVersion 0 only when called with 0.
     */
    @Query("SELECT MAX(rowVersion) FROM DeviceCustomer")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM DeviceCustomer WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<DeviceCustomerEntity>

    /**
     * Returns deleted rows too, since isDeleted is not checked.
     */
    @Query("SELECT * FROM DeviceCustomer WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<DeviceCustomerEntity>

    @Query("UPDATE DeviceCustomer SET isSynced = :synced, syncError = :error WHERE id = :id")
    suspend fun updateSyncStatus(id: String, synced: Int, error: String?)
}
