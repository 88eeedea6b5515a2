/*
 * Reads and writes the ConnectedAccount table, which maps a functionCode to an account code. Reads
 * come in two forms: selectAll as a Flow for observers and selectAllList as a one-time list, both
 * ordered by functionCode. Sync uses selectUnsynced with updateSyncStatus for outgoing changes,
 * and getMaxRowVersion with selectAfter for incoming ones. Nothing here filters deleted rows.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.ConnectedAccountEntity

@Dao
interface ConnectedAccountDao {

    @Upsert
    suspend fun upsert(entity: ConnectedAccountEntity)

    @Upsert
    suspend fun upsertAll(list: List<ConnectedAccountEntity>)

    /**
     * As a Flow this query emits again whenever Room sees the ConnectedAccount table change, so
     * collectors stay current without polling.
     */
    @Query("SELECT * FROM ConnectedAccount ORDER BY functionCode")
    fun selectAll(): Flow<List<ConnectedAccountEntity>>

    @Query("SELECT * FROM ConnectedAccount ORDER BY functionCode")
    suspend fun selectAllList(): List<ConnectedAccountEntity>

    /**
     * Returns a single entity, so it assumes functionCode picks out at most one row;
     * selectByKodeAkun returns a list because an account code can map to several function codes.
     */
    @Query("SELECT * FROM ConnectedAccount WHERE functionCode = :functionCode")
    suspend fun selectByFunctionCode(functionCode: String): ConnectedAccountEntity?

    @Query("SELECT * FROM ConnectedAccount WHERE kodeAkun = :kodeAkun")
    suspend fun selectByKodeAkun(kodeAkun: String): List<ConnectedAccountEntity>

    @Query("DELETE FROM ConnectedAccount")
    suspend fun deleteAll()

    // Sync Logic
    @Query("SELECT * FROM ConnectedAccount WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<ConnectedAccountEntity>

    /**
     * Only the flag changes here; serverId and syncError keep whatever they held.
     */
    @Query("UPDATE ConnectedAccount SET isSynced = :isSynced WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int)

    /**
     * Empty table gives null. selectAfter, below, returns rows past this mark in ascending
     * rowVersion order, and with 0 it also includes rows still at version 0.
     */
    @Query("SELECT MAX(rowVersion) FROM ConnectedAccount")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM ConnectedAccount WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(lastVersion: Long): List<ConnectedAccountEntity>
}
