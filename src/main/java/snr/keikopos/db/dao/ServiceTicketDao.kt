/*
 * Declares the Room queries for ServiceTicket rows: upserts for writing, reads and a sync path.
 * The list and lookup reads other than selectRiwayat skip rows with isDeleted set, and the list
 * reads return the highest rowid first. getMaxRowVersion, selectAfter, selectUnsynced and
 * updateSyncStatus work through rowVersion and isSynced.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import snr.keikopos.db.entities.ServiceTicketEntity

@Dao
interface ServiceTicketDao {
  @Upsert
  suspend fun upsert(entity: ServiceTicketEntity)

  /**
   * Runs the whole list in one transaction, so a failure part-way leaves none of the entries
   * written.
   */
  @Transaction
  @Upsert
  suspend fun upsertAll(list: List<ServiceTicketEntity>)

  @Query("SELECT * FROM ServiceTicket WHERE isDeleted = 0 ORDER BY rowid DESC")
  suspend fun selectAll(): List<ServiceTicketEntity>

  /**
   * Unlike selectAll, this keeps rows with isDeleted set.
   */
  @Query("SELECT * FROM ServiceTicket ORDER BY rowid DESC")
  suspend fun selectRiwayat(): List<ServiceTicketEntity>

  @Query("SELECT * FROM ServiceTicket WHERE id = :id AND isDeleted = 0")
  suspend fun selectById(id: String): ServiceTicketEntity?

  @Query(
      "SELECT * FROM ServiceTicket WHERE deviceId = :deviceId AND isDeleted = 0 ORDER BY rowid DESC")
  suspend fun selectByDevice(deviceId: String): List<ServiceTicketEntity>

  @Query("SELECT * FROM ServiceTicket WHERE noTicket = :noTicket AND isDeleted = 0")
  suspend fun selectByNoTicket(noTicket: String): ServiceTicketEntity?

  @Query(
      "SELECT * FROM ServiceTicket WHERE isDeleted = 0 AND (status = :status || '') ORDER BY rowid DESC")
  suspend fun selectByStatus(status: String): List<ServiceTicketEntity>

  /**
   * Changes only status, so rowVersion and isSynced stay as they were, and soft-deleted rows are
   * updated too.
   */
  @Query("UPDATE ServiceTicket SET status = :status WHERE id = :id")
  suspend fun updateStatus(id: String, status: String)

  /**
   * Returns null when the table has no rows; deleted rows count toward the maximum.
   */
  @Query("SELECT MAX(rowVersion) FROM ServiceTicket") suspend fun getMaxRowVersion(): Long?

  @Query(
      "SELECT * FROM ServiceTicket WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
  /**
   * Returns rows whose rowVersion is above version, plus rows at 0 when version is 0. For example,
   * version 5 yields rows at 6 and 7 but not 5, while version 0 also yields rows at 0. Deleted
   * rows are included and the order is unspecified.
   */
  suspend fun selectAfter(version: Long): List<ServiceTicketEntity>

  @Query("SELECT * FROM ServiceTicket WHERE isSynced = 0")
  suspend fun selectUnsynced(): List<ServiceTicketEntity>

  /**
   * A null error stores NULL in syncError.
   */
  @Query("UPDATE ServiceTicket SET isSynced = :synced, syncError = :error WHERE id = :id")
  suspend fun updateSyncStatus(id: String, synced: Int, error: String?)
}
