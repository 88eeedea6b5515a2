/*
 * Room DAO for per-month open or closed status, with rows keyed by bulan and tahun. Upsert creates
 * or replaces a row, while the update queries change only a row that already exists.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import snr.keikopos.db.entities.PeriodStatusEntity

@Dao
interface PeriodStatusDao {

    @Upsert
    suspend fun upsert(status: PeriodStatusEntity)

    @Query("SELECT * FROM periodStatus WHERE bulan = :bulan AND tahun = :tahun")
    suspend fun select(bulan: Int, tahun: Int): PeriodStatusEntity?

    @Query("SELECT isClosed FROM periodStatus WHERE bulan = :bulan AND tahun = :tahun")
    suspend fun isPeriodClosed(bulan: Int, tahun: Int): Boolean?

    @Query("SELECT * FROM periodStatus WHERE isClosed = 1 ORDER BY tahun DESC, bulan DESC LIMIT 1")
    suspend fun selectLastClosed(): PeriodStatusEntity?

    @Query("SELECT * FROM periodStatus ORDER BY tahun DESC, bulan DESC")
    suspend fun selectAll(): List<PeriodStatusEntity>

    @Query("UPDATE periodStatus SET isClosed = 1, tglTutup = :tglTutup WHERE bulan = :bulan AND tahun = :tahun")
    suspend fun closePeriode(bulan: Int, tahun: Int, tglTutup: Long)

    /**
     * Only clears isClosed; the tglTutup set by closePeriode is left as it was.
     */
    @Query("UPDATE periodStatus SET isClosed = 0 WHERE bulan = :bulan AND tahun = :tahun")
    suspend fun openPeriode(bulan: Int, tahun: Int)
}
