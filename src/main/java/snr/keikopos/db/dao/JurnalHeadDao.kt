/*
 * Room data-access contract for journal headers. It offers a Flow and one-shot lists of
 * non-deleted heads newest first, a paged search with a matching count, lookups, sync bookkeeping,
 * and soft deletes that set isDeleted, clear isSynced and stamp a new rowVersion. Date filters
 * compare tanggal with the from and to strings, both ends included, so callers must pass them in
 * the same format as the stored values.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import kotlinx.coroutines.flow.Flow

import snr.keikopos.db.entities.JurnalHeadEntity

@Dao
interface JurnalHeadDao {
    /**
     * All upserts run in one transaction and roll back together on failure.
     */
    @Transaction
    suspend fun upsertHeadsBatch(heads: List<JurnalHeadEntity>) {
        heads.forEach { upsertHead(it) }
    }

    @Upsert
    suspend fun upsertHead(head: JurnalHeadEntity)

    @Upsert
    suspend fun upsertHeads(heads: List<JurnalHeadEntity>)

    /**
     * Room emits a fresh list each time the JurnalHead table changes.
     */
    @Query("SELECT * FROM JurnalHead WHERE isDeleted = 0 ORDER BY tanggal DESC")
    fun selectAllHeads(): Flow<List<JurnalHeadEntity>>

    @Query("SELECT * FROM JurnalHead WHERE isDeleted = 0 ORDER BY tanggal DESC")
    suspend fun selectAllHeadList(): List<JurnalHeadEntity>

    /**
     * Unlike the two lists above, this one keeps tombstoned heads.
     */
    @Query("SELECT * FROM JurnalHead ORDER BY tanggal DESC")
    suspend fun selectRiwayatHeadList(): List<JurnalHeadEntity>

    @Query("SELECT * FROM JurnalHead WHERE id = :id")
    suspend fun selectHeadById(id: String): JurnalHeadEntity?

    @Query("SELECT * FROM JurnalHead WHERE noTrx = :noTrx")
    suspend fun selectHeadByNoTrx(noTrx: String): JurnalHeadEntity?

    @Query("SELECT MIN(tanggal) FROM JurnalHead WHERE isDeleted = 0")
    suspend fun selectMinTanggal(): String?

    @Query("SELECT * FROM JurnalHead WHERE isDeleted = 0 AND (noTrx LIKE '%' || :search || '%' OR keterangan LIKE '%' || :search || '%') AND tanggal BETWEEN :from AND :to ORDER BY tanggal DESC LIMIT :limit OFFSET :offset")
    suspend fun selectPaged(
        search: String,
        from: String,
        to: String,
        limit: Int,
        offset: Int,
    ): List<JurnalHeadEntity>

    /**
     * Uses the same filter as selectPaged, so the count and the limit give the page count: for
     * example, 45 matches with limit 20 need 3 pages, and the last page starts at offset 40.
     */
    @Query("SELECT COUNT(*) FROM JurnalHead WHERE isDeleted = 0 AND (noTrx LIKE '%' || :search || '%' OR keterangan LIKE '%' || :search || '%') AND tanggal BETWEEN :from AND :to")
    suspend fun countFiltered(
        search: String,
        from: String,
        to: String,
    ): Int

    @Query("SELECT COUNT(*) FROM JurnalHead WHERE isDeleted = 0 AND tanggal BETWEEN :from AND :to")
    suspend fun countByPeriod(from: String, to: String): Int

    @Query("SELECT MAX(rowVersion) FROM JurnalHead")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT MAX(noTrx) FROM JurnalHead WHERE noTrx LIKE :prefix || '%'")
    suspend fun getMaxNoTrxWithPrefix(prefix: String): String?

    @Query("SELECT * FROM JurnalHead WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<JurnalHeadEntity>

    /**
     * Worked cases: lastVersion 5 with cutoff 3 returns rows above 5; lastVersion 0 with cutoff 0
     * also returns rows still at version 0, which a plain greater-than would skip; lastVersion 5
     * with cutoff 10 starts at 10.
     */
    @Query("SELECT * FROM JurnalHead WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) AND rowVersion >= :cutoff ORDER BY rowVersion ASC")
    suspend fun selectAfterWithCutoff(lastVersion: Long, cutoff: Long): List<JurnalHeadEntity>

    @Query("SELECT * FROM JurnalHead WHERE tanggal >= :from AND tanggal <= :to AND isDeleted = 0")
    suspend fun selectByPeriod(from: String, to: String): List<JurnalHeadEntity>

    @Query("SELECT * FROM JurnalHead WHERE isDeleted = 0 AND isAuto = 1 AND tanggal BETWEEN :from AND :to")
    suspend fun selectAutoByDateRange(from: String, to: String): List<JurnalHeadEntity>

    @Query("DELETE FROM JurnalHead WHERE id = :id")
    suspend fun deleteHead(id: String)

    @Query("UPDATE JurnalHead SET isDeleted = 1, isSynced = 0, rowVersion = :rowVersion WHERE id = :id")
    suspend fun tombstoneHead(id: String, rowVersion: Long)

    @Query("UPDATE JurnalHead SET isDeleted = 0, isSynced = 0, rowVersion = :rowVersion WHERE id = :id")
    suspend fun restoreHead(id: String, rowVersion: Long)

    /**
     * Leaves rowVersion untouched, so marking a head synced does not make it appear again in
     * selectAfterWithCutoff.
     */
    @Query("UPDATE JurnalHead SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(
        id: String,
        isSynced: Int,
        serverId: String?,
    )

    @Query("UPDATE JurnalHead SET isDeleted = 1, isSynced = 0, rowVersion = :rowVersion WHERE isAuto = 1 AND tanggal BETWEEN :from AND :to")
    suspend fun deleteAutoByDateRange(from: String, to: String, rowVersion: Long)

    /**
     * Returns the number of heads updated. The detail update below picks heads without an
     * isDeleted filter, so it matches the same heads whether it runs before or after this call.
     */
    @Query("UPDATE JurnalHead SET isDeleted = 1, isSynced = 0, rowVersion = :rowVersion WHERE isAuto = 1 AND sourceId LIKE 'BATCH_%' AND sourceId LIKE '%' || :dateStr || '%'")
    suspend fun deleteAutoBySourceDate(dateStr: String, rowVersion: Long): Int

    @Query("UPDATE JurnalDetail SET isDeleted = 1, isSynced = 0, rowVersion = :rowVersion WHERE headId IN (SELECT id FROM JurnalHead WHERE isAuto = 1 AND sourceId LIKE 'BATCH_%' AND sourceId LIKE '%' || :dateStr || '%')")
    suspend fun deleteAutoDetailsBySourceDate(dateStr: String, rowVersion: Long): Int

    @Query("SELECT * FROM JurnalHead WHERE isDeleted = 0 AND isAuto = 1 AND sourceId LIKE 'BATCH_%' AND sourceId LIKE '%' || :dateStr || '%'")
    suspend fun selectAutoBySourceDate(dateStr: String): List<JurnalHeadEntity>
}
