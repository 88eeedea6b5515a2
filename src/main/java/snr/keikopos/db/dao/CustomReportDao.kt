/*
 * Stores saved report definitions in CustomReport with soft deletion. hapus marks a row deleted,
 * sets the given rowVersion and clears isSynced, so the deletion is sent out in the next sync. The
 * normal reads hide deleted rows. selectByIdTermasukTerhapus and the sync queries include them.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import snr.keikopos.db.entities.CustomReportEntity

@Dao
interface CustomReportDao {
    @Upsert
    suspend fun upsert(entity: CustomReportEntity)

    /**
     * Running inside a transaction means the whole list is written, or none of it if one item
     * fails.
     */
    @Upsert
    @Transaction
    suspend fun upsertAll(list: List<CustomReportEntity>)

    /**
     * Only active reports are listed, sorted by nama.
     */
    @Query("SELECT * FROM CustomReport WHERE isDeleted = 0 ORDER BY nama ASC")
    suspend fun selectAll(): List<CustomReportEntity>

    @Query("SELECT * FROM CustomReport WHERE id = :id AND isDeleted = 0")
    suspend fun selectById(id: String): CustomReportEntity?

    @Query("SELECT * FROM CustomReport WHERE nama = :nama AND isDeleted = 0 LIMIT 1")
    suspend fun selectByNama(nama: String): CustomReportEntity?

    @Query("UPDATE CustomReport SET isDeleted = 1, rowVersion = :rowVersion, isSynced = 0 WHERE id = :id")
    suspend fun hapus(id: String, rowVersion: Long): Int

    //Sync
    @Query("SELECT * FROM CustomReport WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<CustomReportEntity>

    /**
     * Deleted rows are included here so soft deletions reach the sync as well. A version of 0 also
     * returns rows still at rowVersion 0.
     */
    @Query("SELECT * FROM CustomReport WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<CustomReportEntity>

    /**
     * Changes only isSynced, leaving rowVersion and isDeleted as hapus or upsert left them.
     */
    @Query("UPDATE CustomReport SET isSynced = :isSynced WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int)

    /**
     * Returns null for an empty table and counts deleted rows too.
     */
    @Query("SELECT MAX(rowVersion) FROM CustomReport")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM CustomReport WHERE id = :id")
    suspend fun selectByIdTermasukTerhapus(id: String): CustomReportEntity?
}
