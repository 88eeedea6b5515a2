/*
 * Room queries for stock snapshot rows, each a checkpoint for one item at one location. Inserts
 * replace rows and upserts merge them by primary key. Reads by item, date or all skip rows flagged
 * isDeleted, but the unsynced and version queries also return deleted rows. Deletion is soft: the
 * row is flagged, marked unsynced and given a new rowVersion.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import snr.keikopos.db.entities.StockSnapshotEntity

@Dao
interface StockSnapshotDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(snapshot: StockSnapshotEntity)

    @Upsert
    suspend fun upsert(snapshot: StockSnapshotEntity)

    @Upsert
    @Transaction
    suspend fun upsert(list: List<StockSnapshotEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBatch(snapshots: List<StockSnapshotEntity>)

    @Query("""
        SELECT * FROM StockSnapshot 
        WHERE kode = :kode AND lokasi = :lokasi AND isDeleted = 0
        ORDER BY tanggalCheckpoint DESC LIMIT 1
    """)
    /**
     * Returns the newest non-deleted checkpoint for the item at the location, with "TK" as the
     * default location, or null when none exists.
     */
    suspend fun getLatestSnapshot(kode: String, lokasi: String = "TK"): StockSnapshotEntity?

    @Query("SELECT * FROM StockSnapshot WHERE tanggalCheckpoint = :tanggal AND isDeleted = 0")
    suspend fun getSnapshotsByTanggal(tanggal: String): List<StockSnapshotEntity>

    @Query("SELECT * FROM StockSnapshot WHERE isDeleted = 0")
    suspend fun getAllSnapshots(): List<StockSnapshotEntity>

    @Query("SELECT * FROM StockSnapshot WHERE isSynced = 0")
    suspend fun getUnsynced(): List<StockSnapshotEntity>

    @Query("SELECT * FROM StockSnapshot WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<StockSnapshotEntity>

    /**
     * Sets the sync flag and server id on the row with this id, and changes nothing if no row has
     * it.
     */
    @Query("UPDATE StockSnapshot SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    // ── Versioning ────────────────────────────────────────────────────────────

    @Query("SELECT MAX(rowVersion) FROM StockSnapshot")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM StockSnapshot WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<StockSnapshotEntity>

    /**
     * The now value becomes the row's rowVersion, so selectAfter(v) returns this row only when now
     * is greater than v, as with now 500 and v 400.
     */
    @Query("UPDATE StockSnapshot SET isDeleted = 1, isSynced = 0, rowVersion = :now WHERE id = :id")
    suspend fun deleteById(id: String, now: Long)
}
