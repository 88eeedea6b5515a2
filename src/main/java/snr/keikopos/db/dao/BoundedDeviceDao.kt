/*
 * Reads and writes the BoundedDevice table for device lookups and for a version-based sync. Rows
 * are soft-deleted through isDeleted, so the deviceId, terminalId, list and count queries skip
 * deleted rows. selectById, both hardwareId queries and the sync queries include them. Outgoing
 * sync pairs selectUnsynced with updateSyncStatus. Incoming reads use getMaxRowVersion as the
 * high-water mark passed to selectAfter.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import snr.keikopos.db.entities.BoundedDeviceEntity

@Dao
interface BoundedDeviceDao {
    @Upsert
    suspend fun upsert(device: BoundedDeviceEntity)

    @Query("SELECT * FROM BoundedDevice WHERE deviceId = :deviceId AND isDeleted = 0")
    suspend fun selectByDeviceId(deviceId: String): BoundedDeviceEntity?

    @Query("SELECT * FROM BoundedDevice WHERE terminalId = :terminalId AND isDeleted = 0")
    suspend fun selectByTerminalId(terminalId: String): BoundedDeviceEntity?

    @Query("SELECT * FROM BoundedDevice WHERE isDeleted = 0")
    suspend fun selectAll(): List<BoundedDeviceEntity>

    @Query("SELECT * FROM BoundedDevice WHERE id = :id")
    suspend fun selectById(id: String): BoundedDeviceEntity?

    @Query("SELECT MAX(rowVersion) FROM BoundedDevice")
    suspend fun getMaxRowVersion(): Long?

    // Sync Logic
    @Query("SELECT * FROM BoundedDevice WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<BoundedDeviceEntity>

    /**
     * Writes serverId together with the flag, so passing null clears any server id stored before.
     */
    @Query("UPDATE BoundedDevice SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    /**
     * With version 5 this returns rows at 6 and above. With version 0 it also returns rows still
     * at rowVersion 0, so a first pull gets rows never given a version.
     */
    @Query("SELECT * FROM BoundedDevice WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<BoundedDeviceEntity>

    @Query("SELECT COUNT(*) FROM BoundedDevice WHERE isDeleted = 0")
    suspend fun countActive(): Int

    /**
     * Counts deleted rows too, so a hardwareId whose only row is soft-deleted still counts as 1.
     */
    @Query("SELECT COUNT(*) FROM BoundedDevice WHERE hardwareId = :hardwareId")
    suspend fun countByHardwareId(hardwareId: String): Int

    /**
     * Sorting on isDeleted first puts an active row ahead of a deleted one. Within the same
     * deletion state the highest rowVersion wins, so an active row at version 3 beats a deleted
     * row at version 9.
     */
    @Query("SELECT * FROM BoundedDevice WHERE hardwareId = :hardwareId ORDER BY isDeleted ASC, rowVersion DESC LIMIT 1")
    suspend fun selectByHardwareId(hardwareId: String): BoundedDeviceEntity?

    @Query("DELETE FROM BoundedDevice")
    suspend fun deleteAll()
}
