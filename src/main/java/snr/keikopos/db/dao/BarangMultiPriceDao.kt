package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import snr.keikopos.db.entities.BarangMultiPriceEntity

@Dao
interface BarangMultiPriceDao {
    @Upsert
    suspend fun upsert(multiPrice: BarangMultiPriceEntity)

    @Query("SELECT * FROM BarangMultiPrice WHERE kode = :kode")
    suspend fun selectByKodeIncludeDeleted(kode: String): List<BarangMultiPriceEntity>

    @Query("UPDATE BarangMultiPrice SET isDeleted = 1, rowVersion = :rowVersion, isSynced = 0 WHERE id = :id")
    suspend fun deleteById(id: String, rowVersion: Long)
}
