package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface BarangDao {
    @Query("SELECT kode, beratSatuan FROM Barang WHERE isDeleted = 0 AND beratSatuan IS NOT NULL")
    suspend fun selectBeratSatuan(): List<BarangBeratRow>
}
