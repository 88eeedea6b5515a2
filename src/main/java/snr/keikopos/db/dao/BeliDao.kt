package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query

import snr.keikopos.db.entities.BeliDetailEntity

@Dao
interface BeliDao {
    @Query("SELECT MAX(rowVersion) FROM BeliHead")
    suspend fun getMaxRowVersion(): Long?

    /**
     * Detail rows are filtered on their own tanggal; a null lokasi means all locations.
     */
    @Query("SELECT * FROM BeliDetail WHERE isDeleted = 0 AND kodeBarang = :kodeBarang AND tanggal >= :dari AND tanggal <= :sampai AND (:lokasi IS NULL OR lokasi = :lokasi) AND noTrx IN (SELECT noTrx FROM BeliHead WHERE isDeleted = 0) ORDER BY tanggal ASC")
    suspend fun selectDetailsByBarangAndPeriode(kodeBarang: String, dari: String, sampai: String, lokasi: String?): List<BeliDetailEntity>
}
