/*
 * Defines the Room queries on the KasMasuk table behind KasMasukDao_Impl. They cover single and
 * batch upserts, a live list of rows that are not deleted, a filtered page with its total count,
 * and the sync queries for unsynced rows, server status and rowVersion-based pulls. Deleted rows
 * are kept with isDeleted set. selectAll always hides them, and the search queries hide them
 * unless includeVoid is true.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.KasMasukEntity

@Dao
interface KasMasukDao {
    @Upsert
    suspend fun upsert(entity: KasMasukEntity)

    @Upsert
    suspend fun upsertAll(list: List<KasMasukEntity>)

    @Query("SELECT * FROM KasMasuk WHERE isDeleted = 0 ORDER BY tanggal DESC")
    fun selectAll(): Flow<List<KasMasukEntity>>

    @Query("SELECT * FROM KasMasuk WHERE id = :id")
    suspend fun selectById(id: String): KasMasukEntity?

    @Query("SELECT * FROM KasMasuk WHERE ((:includeVoid = 1) OR isDeleted = 0) AND (LOWER(noTrx) LIKE LOWER('%' || :search || '%') OR LOWER(keterangan) LIKE LOWER('%' || :search || '%')) AND (:from IS NULL OR tanggal >= :from) AND (:to IS NULL OR tanggal <= :to) ORDER BY tanggal DESC LIMIT :limit OFFSET :offset")
    suspend fun selectPaged(search: String, from: String?, to: String?, includeVoid: Boolean, limit: Long, offset: Long): List<KasMasukEntity>

    /**
     * Shares selectPaged's WHERE clause but has no LIMIT/OFFSET, so it counts every match the
     * pages cover; change both filters together.
     */
    @Query("SELECT COUNT(*) FROM KasMasuk WHERE ((:includeVoid = 1) OR isDeleted = 0) AND (LOWER(noTrx) LIKE LOWER('%' || :search || '%') OR LOWER(keterangan) LIKE LOWER('%' || :search || '%')) AND (:from IS NULL OR tanggal >= :from) AND (:to IS NULL OR tanggal <= :to)")
    suspend fun countFiltered(search: String, from: String?, to: String?, includeVoid: Boolean): Long

    @Query("SELECT * FROM KasMasuk WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<KasMasukEntity>

    @Query("UPDATE KasMasuk SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?): Unit

    /**
     * Null when KasMasuk holds no rows.
     */
    @Query("SELECT MAX(rowVersion) FROM KasMasuk")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM KasMasuk WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(version: Long): List<KasMasukEntity>
}
