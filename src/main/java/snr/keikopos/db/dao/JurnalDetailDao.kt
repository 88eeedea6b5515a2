/*
 * Room data-access contract for journal detail rows, which are tied to a head by headId and
 * ordered by idx. It covers upserts, reads, and soft deletes that set isDeleted, clear isSynced
 * and stamp a rowVersion supplied by the caller, so that selectUnsynced and selectAfterWithCutoff
 * pick up each change.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import snr.keikopos.db.entities.JurnalDetailEntity

@Dao
interface JurnalDetailDao {
    /**
     * Room runs this body in one transaction, so either every detail in the list is upserted or,
     * on failure, none are.
     */
    @Transaction
    suspend fun upsertDetailsBatch(details: List<JurnalDetailEntity>) {
        details.forEach { upsertDetail(it) }
    }

    @Upsert
    suspend fun upsertDetail(detail: JurnalDetailEntity)

    @Upsert
    suspend fun upsertDetails(details: List<JurnalDetailEntity>)

    @Query("SELECT * FROM JurnalDetail WHERE headId = :headId AND isDeleted = 0 ORDER BY idx ASC")
    suspend fun selectDetailsByHeadId(headId: String): List<JurnalDetailEntity>

    @Query("SELECT * FROM JurnalDetail WHERE headId = :headId ORDER BY idx ASC")
    suspend fun selectDetailsByHeadIdTermasukVoid(headId: String): List<JurnalDetailEntity>

    @Query("SELECT * FROM JurnalDetail WHERE headId = :headId ORDER BY idx ASC")
    suspend fun selectDetailsByHeadIdForSync(headId: String): List<JurnalDetailEntity>

    @Query("SELECT * FROM JurnalDetail WHERE isDeleted = 0")
    suspend fun selectAllDetails(): List<JurnalDetailEntity>

    /**
     * A detail is kept only when neither it nor its head is deleted and the head's tanggal falls
     * between from and to, both ends included; ordering by headId then idx keeps each head's lines
     * together.
     */
    @Query("SELECT * FROM JurnalDetail WHERE isDeleted = 0 AND headId IN (SELECT id FROM JurnalHead WHERE isDeleted = 0 AND tanggal >= :from AND tanggal <= :to) ORDER BY headId, idx ASC")
    suspend fun selectPeriode(from: String, to: String): List<JurnalDetailEntity>

    @Query("SELECT * FROM JurnalDetail WHERE headId IN (:headIds) AND isDeleted = 0 ORDER BY headId, idx ASC")
    suspend fun selectDetailsByHeadIds(headIds: List<String>): List<JurnalDetailEntity>

    @Query("SELECT * FROM JurnalDetail WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<JurnalDetailEntity>

    /**
     * Returns null when the table has no rows.
     */
    @Query("SELECT MAX(rowVersion) FROM JurnalDetail")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM JurnalDetail WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) AND rowVersion >= :cutoff ORDER BY rowVersion ASC")
    suspend fun selectAfterWithCutoff(lastVersion: Long, cutoff: Long): List<JurnalDetailEntity>

    /**
     * Physically removes the rows, so no tombstone is left for the sync queries to report.
     */
    @Query("DELETE FROM JurnalDetail WHERE headId = :headId")
    suspend fun deleteDetailsByHeadId(headId: String)

    @Query("UPDATE JurnalDetail SET isDeleted = 1, isSynced = 0, rowVersion = :rowVersion WHERE headId = :headId")
    suspend fun tombstoneDetailsByHeadId(headId: String, rowVersion: Long)

    @Query("UPDATE JurnalDetail SET isDeleted = 0, isSynced = 0, rowVersion = :rowVersion WHERE headId = :headId")
    suspend fun restoreDetailsByHeadId(headId: String, rowVersion: Long)

    /**
     * The subquery does not check the head's isDeleted flag, so details are tombstoned even when
     * their head already is; this call and the head-side range delete may run in either order.
     */
    @Query("UPDATE JurnalDetail SET isDeleted = 1, isSynced = 0, rowVersion = :rowVersion WHERE headId IN (SELECT id FROM JurnalHead WHERE isAuto = 1 AND tanggal BETWEEN :from AND :to)")
    suspend fun deleteAutoDetailsByDateRange(
        from: String,
        to: String,
        rowVersion: Long,
    )

    @Query("UPDATE JurnalDetail SET isDeleted = 1, isSynced = 0, rowVersion = :rowVersion WHERE headId IN (SELECT id FROM JurnalHead WHERE isAuto = 1 AND sourceId LIKE 'BATCH_%' AND sourceId LIKE '%' || :dateStr || '%')")
    suspend fun deleteAutoDetailsBySourceDate(dateStr: String, rowVersion: Long)

    @Query("UPDATE JurnalDetail SET isDeleted = 1, isSynced = 0, rowVersion = :rowVersion WHERE headId = :headId")
    suspend fun tombstoneDetailsByHeadIdAuto(headId: String, rowVersion: Long)
}
