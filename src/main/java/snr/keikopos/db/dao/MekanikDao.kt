/*
 * Room data access for the Mekanik table. Ordinary reads hide soft-deleted rows (isDeleted = 0)
 * and sort by nama. The rowVersion, isSynced and syncError queries also return deleted rows and
 * serve sync. selectAfter(0) also returns rows whose rowVersion is 0.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import snr.keikopos.db.entities.MekanikEntity

@Dao
interface MekanikDao {
    @Upsert
    suspend fun upsert(entity: MekanikEntity)

    /**
     * Runs every upsert in one transaction, so if one fails, none of the list is applied.
     */
    @Transaction
    @Upsert
    suspend fun upsertAll(list: List<MekanikEntity>)

    @Query("SELECT * FROM Mekanik WHERE isDeleted = 0 ORDER BY nama ASC")
    suspend fun selectAll(): List<MekanikEntity>

    @Query("SELECT * FROM Mekanik WHERE id = :id AND isDeleted = 0")
    suspend fun selectById(id: String): MekanikEntity?

    @Query("SELECT * FROM Mekanik WHERE isDeleted = 0 AND status = :status ORDER BY nama ASC")
    suspend fun selectByStatus(status: String): List<MekanikEntity>

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT MAX(rowVersion) FROM Mekanik")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM Mekanik WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<MekanikEntity>

    @Query("SELECT * FROM Mekanik WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<MekanikEntity>

    @Query("UPDATE Mekanik SET isSynced = :synced, syncError = :error WHERE id = :id")
    suspend fun updateSyncStatus(id: String, synced: Int, error: String?)
}
