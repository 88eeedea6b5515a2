/*
 * Reads, replaces and prunes DashboardSummary rows keyed by date strings; the range, MAX and
 * delete queries all compare those strings as text, so stored dates must share one sortable
 * format.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import snr.keikopos.db.entities.DashboardSummaryEntity

@Dao
interface DashboardSummaryDao {

    /**
     * BETWEEN includes both ends, so passing the same value as from and to returns only that
     * date's rows.
     */
    @Query("SELECT * FROM DashboardSummary WHERE date BETWEEN :from AND :to ORDER BY date ASC")
    suspend fun getByDateRange(from: String, to: String): List<DashboardSummaryEntity>

    @Query("SELECT * FROM DashboardSummary WHERE date = :date LIMIT 1")
    suspend fun getByDate(date: String): DashboardSummaryEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(entity: DashboardSummaryEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(entities: List<DashboardSummaryEntity>)

    @Query("DELETE FROM DashboardSummary WHERE date < :date")
    suspend fun deleteOlderThan(date: String)

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT MAX(date) FROM DashboardSummary")
    suspend fun getLatestDate(): String?
}
