/*
 * Declares Room queries over the KasBonKaryawan table: upserts, listings that hide soft-deleted
 * rows (isDeleted = 0), and helpers for synchronisation. Sync code can find pending rows through
 * isSynced, mark them with updateSyncStatus, and page through changes by rowVersion. selectAfter
 * returns rows with rowVersion above lastVersion. When lastVersion is 0, it also returns rows
 * whose rowVersion is 0.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import kotlinx.coroutines.flow.Flow

import snr.keikopos.db.entities.KasBonKaryawanEntity

@Dao
public interface KasBonDao {
  @Upsert
  public suspend fun upsert(entity: KasBonKaryawanEntity)

  /**
   * The transaction makes a list upsert all-or-nothing: if one entity fails, none of the list is
   * kept.
   */
  @Upsert
  @Transaction
  public suspend fun upsert(list: List<KasBonKaryawanEntity>)

  /**
   * The Flow re-emits whenever the table changes. Newest tanggal comes first, and ties are ordered
   * by noTrx descending. tanggal is compared as stored, so text values sort as text.
   */
  @Query("SELECT * FROM KasBonKaryawan WHERE isDeleted = 0 ORDER BY tanggal DESC, noTrx DESC")
  public fun selectAll(): Flow<List<KasBonKaryawanEntity>>

  @Query("SELECT * FROM KasBonKaryawan WHERE isDeleted = 0 ORDER BY tanggal DESC, noTrx DESC")
  public suspend fun selectAllList(): List<KasBonKaryawanEntity>

  @Query("SELECT * FROM KasBonKaryawan WHERE karyawanId = :karyawanId AND isDeleted = 0 ORDER BY tanggal ASC")
  public suspend fun selectByKaryawan(karyawanId: String): List<KasBonKaryawanEntity>

  /**
   * This query has no isDeleted filter, so it also finds soft-deleted rows; it returns null when
   * nothing matches.
   */
  @Query("SELECT * FROM KasBonKaryawan WHERE noTrx = :noTrx")
  public suspend fun selectByNoTrx(noTrx: String): KasBonKaryawanEntity?

  @Query("SELECT * FROM KasBonKaryawan WHERE isSynced = 0")
  public suspend fun selectUnsynced(): List<KasBonKaryawanEntity>

  /**
   * This updates every row with the given noTrx and does nothing if none exists.
   */
  @Query("UPDATE KasBonKaryawan SET isSynced = :isSynced WHERE noTrx = :noTrx")
  public suspend fun updateSyncStatus(noTrx: String, isSynced: Int)

  /**
   * MAX over an empty table yields NULL, so callers get null rather than 0 before any row exists.
   */
  @Query("SELECT MAX(rowVersion) FROM KasBonKaryawan")
  public suspend fun getMaxRowVersion(): Long?

  @Query("SELECT * FROM KasBonKaryawan WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) ORDER BY rowVersion ASC")
  public suspend fun selectAfter(lastVersion: Long): List<KasBonKaryawanEntity>

  /**
   * This physically removes all rows, including unsynced and soft-deleted ones.
   */
  @Query("DELETE FROM KasBonKaryawan")
  public suspend fun deleteAll()
}
