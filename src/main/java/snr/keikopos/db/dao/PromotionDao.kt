/*
 * Room data access for the Promotion table: reads every row or one row by kodePromo (null when
 * none matches), upserts a row, and deletes rows by kodePromo.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import snr.keikopos.db.entities.PromotionEntity

@Dao
interface PromotionDao {
    @Query("SELECT * FROM Promotion")
    suspend fun getAll(): List<PromotionEntity>

    @Query("SELECT * FROM Promotion WHERE kodePromo = :kodePromo LIMIT 1")
    suspend fun getByKodePromo(kodePromo: String): PromotionEntity?

    @Upsert
    suspend fun upsert(promo: PromotionEntity)

    @Query("DELETE FROM Promotion WHERE kodePromo = :kodePromo")
    suspend fun deleteByKodePromo(kodePromo: String)
}
