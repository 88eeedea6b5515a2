package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query

import snr.keikopos.db.entities.JualDetailEntity

@Dao
interface JualDao {
    @Query("SELECT MAX(rowVersion) FROM JualHead")
    suspend fun getMaxRowVersion(): Long?

    /**
     * Detail rows are filtered on their own tanggal; a null lokasi means all locations.
     */
    @Query("SELECT * FROM JualDetail WHERE isDeleted = 0 AND kodeBarang = :kodeBarang AND tanggal >= :dari AND tanggal <= :sampai AND (:lokasi IS NULL OR lokasi = :lokasi) AND noTrx IN (SELECT noTrx FROM JualHead WHERE isDeleted = 0) ORDER BY tanggal ASC")
    suspend fun selectDetailsByBarangAndPeriode(kodeBarang: String, dari: String, sampai: String, lokasi: String?): List<JualDetailEntity>

    /**
     * Point ledger of one customer: pointGet minus pointPay over its live notes.
     */
    @Query("SELECT COALESCE(SUM(COALESCE(pointGet, 0) - COALESCE(pointPay, 0)), 0) FROM JualHead WHERE customer = :kodeCustomer AND isDeleted = 0")
    suspend fun sumPointLedgerByCustomer(kodeCustomer: String): Double
}
