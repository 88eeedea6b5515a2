/*
 * Room data access for the SipnapRecord table: records are upserted singly or in batches, read
 * back when isDeleted is 0 within an inclusive tanggal range, optionally narrowed to categories or
 * one item code, and tracked for sync through isSynced and syncError.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import snr.keikopos.db.entities.SipnapRecordEntity

@Dao
interface SipnapDao {

    @Upsert
    suspend fun upsert(entity: SipnapRecordEntity)

    @Transaction
    @Upsert
    suspend fun upsertAll(records: List<SipnapRecordEntity>)

    /**
     * The range compares text, so rows come out in date order only if the tanggal strings sort
     * chronologically.
     */
    @Query("""
        SELECT * FROM SipnapRecord
        WHERE isDeleted = 0
          AND tanggal >= :start
          AND tanggal <= :end
        ORDER BY tanggal ASC
    """)
    suspend fun selectByPeriod(start: String, end: String): List<SipnapRecordEntity>

    /**
     * An empty kategoriList makes the IN test false, so the query returns no rows.
     */
    @Query("""
        SELECT * FROM SipnapRecord
        WHERE isDeleted = 0
          AND kategoriObat IN (:kategoriList)
          AND tanggal >= :start
          AND tanggal <= :end
        ORDER BY tanggal ASC
    """)
    suspend fun selectByKategori(
        kategoriList: List<String>,
        start: String,
        end: String
    ): List<SipnapRecordEntity>

    @Query("""
        SELECT * FROM SipnapRecord
        WHERE isDeleted = 0
          AND kodeBarang = :kodeBarang
          AND tanggal >= :start
          AND tanggal <= :end
        ORDER BY tanggal ASC
    """)
    suspend fun selectByBarang(
        kodeBarang: String,
        start: String,
        end: String
    ): List<SipnapRecordEntity>

    /**
     * Rows with isDeleted set are included here, unlike in the period reads.
     */
    @Query("SELECT * FROM SipnapRecord WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<SipnapRecordEntity>

    @Query("UPDATE SipnapRecord SET isSynced = :synced, syncError = :error WHERE id = :id")
    suspend fun updateSyncStatus(id: String, synced: Int, error: String?)

    /**
     * Returns null when the table is empty, since MAX over no rows is NULL.
     */
    @Query("SELECT MAX(rowVersion) FROM SipnapRecord")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM SipnapRecord WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<SipnapRecordEntity>
}
