/*
 * Room DAO for BilyetGiro records, meaning giro notes tracked by tipe, status, tanggal and
 * jatuhTempo. Most reads hide soft-deleted rows, while selectRiwayat, selectById and
 * selectUnsynced do not. Local edits such as updateStatus, softDelete and restore take a
 * caller-supplied rowVersion and set isSynced = 0. A sync step then reads selectUnsynced and
 * records the result with updateSyncStatus. getMaxRowVersion and selectAfter serve version-based
 * pulls.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.BilyetGiroEntity

@Dao
public interface BilyetGiroDao {
  /**
   * Inserts the row or replaces it when the key already exists.
   */
  @Upsert
  public suspend fun upsert(bilyetGiro: BilyetGiroEntity)

  /**
   * The list is written in one transaction, so it is all or nothing.
   */
  @Upsert
  @Transaction
  public suspend fun upsert(bilyetGiros: List<BilyetGiroEntity>)

  /**
   * Room re-emits this Flow on table changes. Rows come newest tanggal first.
   */
  @Query("SELECT * FROM BilyetGiro WHERE isDeleted = 0 ORDER BY tanggal DESC")
  public fun selectAllFlow(): Flow<List<BilyetGiroEntity>>

  /**
   * This is the same filter and order as selectAllFlow, read once.
   */
  @Query("SELECT * FROM BilyetGiro WHERE isDeleted = 0 ORDER BY tanggal DESC")
  public suspend fun selectAllList(): List<BilyetGiroEntity>

  /**
   * Soft-deleted rows are included.
   */
  @Query("SELECT * FROM BilyetGiro WHERE id = :id")
  public suspend fun selectById(id: String): BilyetGiroEntity?

  @Query("SELECT * FROM BilyetGiro WHERE isDeleted = 0 AND status IN ('BEREDAR', 'JATUH_TEMPO') ORDER BY jatuhTempo ASC")
  public suspend fun selectActive(): List<BilyetGiroEntity>

  /**
   * An unmatched tipe gives an empty list.
   */
  @Query("SELECT * FROM BilyetGiro WHERE isDeleted = 0 AND tipe = :tipe ORDER BY tanggal DESC")
  public suspend fun selectByTipe(tipe: String): List<BilyetGiroEntity>

  /**
   * The status is matched exactly as stored, with no case folding.
   */
  @Query("SELECT * FROM BilyetGiro WHERE isDeleted = 0 AND status = :status ORDER BY tanggal DESC")
  public suspend fun selectByStatus(status: String): List<BilyetGiroEntity>

  // History includes soft-deleted rows
  @Query("SELECT * FROM BilyetGiro ORDER BY tanggal DESC")
  public suspend fun selectRiwayat(): List<BilyetGiroEntity>

  /**
   * A list is returned because several active rows can share one noTrx.
   */
  @Query("SELECT * FROM BilyetGiro WHERE isDeleted = 0 AND noTrx = :noTrx")
  public suspend fun selectByNoTrx(noTrx: String): List<BilyetGiroEntity>

  /**
   * LIMIT 1 picks just one row when several active rows share a noBG, and the query does not say
   * which one.
   */
  @Query("SELECT * FROM BilyetGiro WHERE isDeleted = 0 AND noBG = :noBG LIMIT 1")
  public suspend fun selectByNoBG(noBG: String): BilyetGiroEntity?

  @Query("UPDATE BilyetGiro SET status = :status, rowVersion = :rowVersion, isSynced = 0 WHERE id = :id")
  public suspend fun updateStatus(
    id: String,
    status: String,
    rowVersion: Long,
  )

  /**
   * The row is kept but hidden from the isDeleted = 0 queries. Clearing isSynced makes the
   * deletion show up in selectUnsynced.
   */
  @Query("UPDATE BilyetGiro SET isDeleted = 1, rowVersion = :rowVersion, isSynced = 0 WHERE id = :id")
  public suspend fun softDelete(id: String, rowVersion: Long)

  /**
   * Restore undoes softDelete and also marks the row for sync again.
   */
  @Query("UPDATE BilyetGiro SET isDeleted = 0, rowVersion = :rowVersion, isSynced = 0 WHERE id = :id")
  public suspend fun restore(id: String, rowVersion: Long)

  /**
   * Soft-deleted rows are included, so deletions are sent as well.
   */
  @Query("SELECT * FROM BilyetGiro WHERE isSynced = 0")
  public suspend fun selectUnsynced(): List<BilyetGiroEntity>

  /**
   * rowVersion is not touched here, so recording a sync result is not counted as a local change.
   * Passing null clears serverId.
   */
  @Query("UPDATE BilyetGiro SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
  public suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  )

  /**
   * The result is null on an empty table.
   */
  @Query("SELECT MAX(rowVersion) FROM BilyetGiro")
  public suspend fun getMaxRowVersion(): Long?

  // Starting from version 0 also picks up rows that were never versioned
  @Query("SELECT * FROM BilyetGiro WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
  public suspend fun selectAfter(version: Long): List<BilyetGiroEntity>

  /**
   * Only rows not soft-deleted are counted, so the result is 0 when all rows are deleted.
   */
  @Query("SELECT COUNT(*) FROM BilyetGiro WHERE isDeleted = 0")
  public suspend fun count(): Int

  /**
   * Soft-deleted rows with this status are not counted.
   */
  @Query("SELECT COUNT(*) FROM BilyetGiro WHERE isDeleted = 0 AND status = :status")
  public suspend fun countByStatus(status: String): Int
}
