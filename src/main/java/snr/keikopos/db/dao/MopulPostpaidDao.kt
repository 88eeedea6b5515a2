package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.MopulPostpaidEntity

@Dao
public interface MopulPostpaidDao {
  @Upsert
  public suspend fun upsert(postpaid: MopulPostpaidEntity)

  /**
   * COALESCE turns a null date into an empty string so MAX still returns the other date; rows with
   * both dates null sort last in DESC order, and only rows with isDeleted = 0 are returned.
   */
  @Query("SELECT * FROM MopulPostpaid WHERE isDeleted = 0 ORDER BY MAX(COALESCE(tgl_bayar, ''), COALESCE(tgl_inquiry, '')) DESC")
  public fun selectAll(): Flow<List<MopulPostpaidEntity>>

  /**
   * Record lokal yang belum di-push ke server pusat
   */
  @Query("SELECT * FROM MopulPostpaid WHERE isSynced = 0")
  public suspend fun selectUnsynced(): List<MopulPostpaidEntity>

  /**
   * Menandai flag kirim beres usai data di-push ke pusat
   */
  @Query("UPDATE MopulPostpaid SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
  public suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  )

  /**
   * Returns null when the table is empty, so callers must default it.
   */
  @Query("SELECT MAX(rowVersion) FROM MopulPostpaid")
  public suspend fun getMaxRowVersion(): Long?

  /**
   * Ambil data lokal yang rowVersion-nya lebih gede dari acuan.
   * Kalau acuannya 0, data yang rowVersion-nya 0 ikut diambil.
   */
  @Query("SELECT * FROM MopulPostpaid WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
  public suspend fun selectAfter(version: Long): List<MopulPostpaidEntity>

  /**
   * Ambil record yang PERNAH dikirim ke pusat (isSynced = 1) tapi
   * rowVersion-nya masih 0
   */
  @Query("SELECT * FROM MopulPostpaid WHERE isSynced = 1 AND rowVersion = 0")
  public suspend fun selectBelumIkutSync(): List<MopulPostpaidEntity>

  /**
   * isSynced = 0 dipaksa biar record di-push ulang ke pusat
   * dengan rowVersion yang baru
   */
  @Query("UPDATE MopulPostpaid SET isSynced = 0, rowVersion = :versi WHERE id = :id")
  public suspend fun tandaiPerluKirim(id: String, versi: Long)

  /**
   * Removes every row, including unsynced and soft-deleted ones.
   */
  @Query("DELETE FROM MopulPostpaid")
  public suspend fun deleteAll()
}
