/*
 * Declares Room queries for the MopulPricelistPostpaid table: upsert, deleteAll, a Flow and a
 * one-time list of all rows, and two Flows that filter on type. The filters compare
 * LOWER(TRIM(type)) with the list passed in, so the list values must already be lowercase and
 * trimmed. A row with a null type always appears in the excluding query and never in the including
 * one.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.MopulPricelistPostpaidEntity

@Dao
interface MopulPricelistPostpaidDao {

    @Upsert
    suspend fun upsert(price: MopulPricelistPostpaidEntity)

    @Query("SELECT * FROM MopulPricelistPostpaid")
    fun selectAll(): Flow<List<MopulPricelistPostpaidEntity>>

    /**
     * A one-time read that does not track later changes, unlike selectAll.
     */
    @Query("SELECT * FROM MopulPricelistPostpaid")
    suspend fun selectAllList(): List<MopulPricelistPostpaidEntity>

    /**
     * For example, with excludedTypes ["pln"], a row with type " PLN " is left out and a row with
     * a null type is kept.
     */
    @Query("SELECT * FROM MopulPricelistPostpaid WHERE type IS NULL OR LOWER(TRIM(type)) NOT IN (:excludedTypes)")
    fun selectAllExcludingTypes(excludedTypes: List<String>): Flow<List<MopulPricelistPostpaidEntity>>

    @Query("SELECT * FROM MopulPricelistPostpaid WHERE type IS NOT NULL AND LOWER(TRIM(type)) IN (:includedTypes)")
    fun selectAllIncludingTypes(includedTypes: List<String>): Flow<List<MopulPricelistPostpaidEntity>>

    @Query("DELETE FROM MopulPricelistPostpaid")
    suspend fun deleteAll()

}
