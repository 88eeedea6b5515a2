/*
 * Room access to the MoPulPriceList table. The Flow query keeps a screen updated whenever the
 * table changes, and the suspend list queries return one-off snapshots. Upsert plus deleteAll let
 * the whole price list be replaced.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.MoPulPriceListEntity

@Dao
interface MoPulPriceListDao {
    @Upsert
    suspend fun upsert(price: MoPulPriceListEntity)

    @Query("SELECT * FROM MoPulPriceList ORDER BY harga ASC, operator")
    fun selectAll(): Flow<List<MoPulPriceListEntity>>

    @Query("SELECT * FROM MoPulPriceList ORDER BY harga ASC, operator")
    suspend fun selectAllList(): List<MoPulPriceListEntity>

    /**
     * Matches the query as a case-insensitive substring of operator, kode, nominal, tipe or harga
     * as text. Nominal is also matched with dots and commas stripped, so typing 10000 finds a
     * nominal of 10.000. An exact kode match ranks first, then a kode prefix, then operator,
     * nominal, tipe and harga hits, each group sorted cheapest first.
     */
    @Query("""
        SELECT * FROM MoPulPriceList 
        WHERE LOWER(operator) LIKE '%' || LOWER(:query) || '%' 
           OR LOWER(kode) LIKE '%' || LOWER(:query) || '%' 
           OR LOWER(nominal) LIKE '%' || LOWER(:query) || '%' 
           OR REPLACE(REPLACE(nominal, '.', ''), ',', '') LIKE '%' || :query || '%'
           OR LOWER(tipe) LIKE '%' || LOWER(:query) || '%' 
           OR LOWER(CAST(harga AS TEXT)) LIKE '%' || LOWER(:query) || '%' 
           ORDER BY CASE 
               WHEN LOWER(kode) = LOWER(:query) THEN 0
               WHEN LOWER(kode) LIKE LOWER(:query || '%') THEN 1 
               WHEN LOWER(operator) LIKE LOWER('%' || :query || '%') THEN 2 
               WHEN LOWER(nominal) LIKE LOWER('%' || :query || '%') THEN 3 
               WHEN LOWER(tipe) LIKE LOWER('%' || :query || '%') THEN 4 
               WHEN LOWER(CAST(harga AS TEXT)) LIKE '%' || LOWER(:query) || '%' THEN 5
               ELSE 6 
           END, harga ASC, operator
    """)
    suspend fun selectFilteredList(query: String): List<MoPulPriceListEntity>

    @Query("DELETE FROM MoPulPriceList")
    suspend fun deleteAll()
}
