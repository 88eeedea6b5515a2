/*
 * Declares the Room queries on the KasKeluar table that KasKeluarDao_Impl runs: upserts, a live
 * list of rows that are not deleted, a paged search with a matching count, and sync helpers that
 * find unsynced rows, store the server result and pull rows by rowVersion. Deleted rows stay in
 * the table with isDeleted set. selectAll always hides them, and the search queries hide them
 * unless includeVoid is true.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.KasKeluarEntity

@Dao
interface KasKeluarDao {
    @Upsert
    suspend fun upsert(entity: KasKeluarEntity)

    @Upsert
    suspend fun upsertAll(list: List<KasKeluarEntity>)

    @Query("SELECT * FROM KasKeluar WHERE isDeleted = 0 ORDER BY tanggal DESC")
    fun selectAll(): Flow<List<KasKeluarEntity>>

    @Query("SELECT * FROM KasKeluar WHERE id = :id")
    suspend fun selectById(id: String): KasKeluarEntity?

    @Query("SELECT * FROM KasKeluar WHERE ((:includeVoid = 1) OR isDeleted = 0) AND (LOWER(noTrx) LIKE LOWER('%' || :search || '%') OR LOWER(keterangan) LIKE LOWER('%' || :search || '%')) AND (:from IS NULL OR tanggal >= :from) AND (:to IS NULL OR tanggal <= :to) ORDER BY tanggal DESC LIMIT :limit OFFSET :offset")
    suspend fun selectPaged(search: String, from: String?, to: String?, includeVoid: Boolean, limit: Long, offset: Long): List<KasKeluarEntity>

    /**
     * Uses the same WHERE clause as selectPaged but without LIMIT/OFFSET, so it gives the total
     * that paging walks through; keep the two filters identical.
     */
    @Query("SELECT COUNT(*) FROM KasKeluar WHERE ((:includeVoid = 1) OR isDeleted = 0) AND (LOWER(noTrx) LIKE LOWER('%' || :search || '%') OR LOWER(keterangan) LIKE LOWER('%' || :search || '%')) AND (:from IS NULL OR tanggal >= :from) AND (:to IS NULL OR tanggal <= :to)")
    suspend fun countFiltered(search: String, from: String?, to: String?, includeVoid: Boolean): Long

    @Query("SELECT * FROM KasKeluar WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<KasKeluarEntity>

    @Query("UPDATE KasKeluar SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?): Unit

    /**
     * Returns null when the table has no rows.
     */
    @Query("SELECT MAX(rowVersion) FROM KasKeluar")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM KasKeluar WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(version: Long): List<KasKeluarEntity>
}
