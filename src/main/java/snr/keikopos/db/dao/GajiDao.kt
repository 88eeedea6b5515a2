/*
 * Declares the Room queries for GajiHead and its GajiDetail lines, which share noTrx. It covers
 * per-table sync-status updates by noTrx, upserts, unsynced reads and each table's highest
 * rowVersion. Every method touches a single table, so keeping a head and its details in step takes
 * one call on each table.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import snr.keikopos.db.entities.GajiDetailEntity
import snr.keikopos.db.entities.GajiHeadEntity

@Dao
interface GajiDao {
    @Query("UPDATE GajiHead SET isSynced = :isSynced WHERE noTrx = :noTrx")
    suspend fun updateSyncStatusHead(noTrx: String, isSynced: Int)

    @Query("UPDATE GajiDetail SET isSynced = :isSynced WHERE noTrx = :noTrx")
    suspend fun updateSyncStatusDetail(noTrx: String, isSynced: Int)

    @Upsert
    suspend fun upsertHeads(list: List<GajiHeadEntity>)

    @Upsert
    suspend fun upsertDetails(list: List<GajiDetailEntity>)

    @Query("SELECT * FROM GajiHead WHERE isSynced = 0")
    suspend fun selectUnsyncedHead(): List<GajiHeadEntity>

    @Query("SELECT * FROM GajiDetail WHERE isSynced = 0")
    suspend fun selectUnsyncedDetail(): List<GajiDetailEntity>

    @Query("SELECT MAX(rowVersion) FROM GajiHead")
    suspend fun getMaxRowVersionHead(): Long?

    @Query("SELECT MAX(rowVersion) FROM GajiDetail")
    suspend fun getMaxRowVersionDetail(): Long?
}
