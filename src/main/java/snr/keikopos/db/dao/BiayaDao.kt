/*
 * Room DAO for the Biaya table, covering writes, lookups and sync bookkeeping. upsert inserts or
 * replaces a row. The list and search queries hide rows flagged isDeleted. selectById,
 * selectByKode, selectUnsynced and selectAfter do not apply that filter. Sync state lives in
 * isSynced, serverId and rowVersion.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import kotlinx.coroutines.flow.Flow

import snr.keikopos.db.entities.BiayaEntity

@Dao
interface BiayaDao {
    @Upsert
    suspend fun upsert(biaya: BiayaEntity)

    /**
     * The Flow emits a new list whenever Room sees the Biaya table change.
     */
    @Query("SELECT * FROM Biaya WHERE isDeleted = 0")
    fun selectAll(): Flow<List<BiayaEntity>>

    @Query("SELECT * FROM Biaya WHERE  isDeleted = 0")
    suspend fun selectAllList(): List<BiayaEntity>

    /**
     * Matches and ranks case-insensitively, then sorts by nama within each rank. An exact kode
     * match ranks 0, a kode prefix ranks 1 and a nama substring ranks 2. Example: for search "ab",
     * kode "AB" comes first, then kode "ABX", then a row whose nama contains "ab".
     */
    @Query(
        "SELECT * FROM Biaya WHERE  isDeleted = 0 AND (LOWER(kode) = LOWER(:search) OR LOWER(kode) LIKE LOWER(:search || '%') OR LOWER(nama) LIKE LOWER('%' || :search || '%')) ORDER BY CASE WHEN LOWER(kode) = LOWER(:search) THEN 0 WHEN LOWER(kode) LIKE LOWER(:search || '%') THEN 1 WHEN LOWER(nama) LIKE LOWER('%' || :search || '%') THEN 2 ELSE 3 END, nama ASC",
    )
    suspend fun selectFiltered(search: String): List<BiayaEntity>

    @Query("SELECT * FROM Biaya WHERE id = :id")
    suspend fun selectById(id: String): BiayaEntity?

    @Query("SELECT * FROM Biaya WHERE LOWER(kode) = LOWER(:kode) LIMIT 1")
    suspend fun selectByKode(kode: String): BiayaEntity?

    @Query("SELECT * FROM Biaya WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<BiayaEntity>

    /**
     * Only isSynced and serverId change; rowVersion and syncError are left untouched.
     */
    @Query("UPDATE Biaya SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(
        id: String,
        isSynced: Int,
        serverId: String?,
    )

    /**
     * MAX over an empty table yields NULL, hence the nullable Long.
     */
    @Query("SELECT MAX(rowVersion) FROM Biaya")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM Biaya WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<BiayaEntity>

    /**
     * Physically removes every row, including soft-deleted and unsynced ones.
     */
    @Query("DELETE FROM Biaya")
    suspend fun deleteAll()
}
