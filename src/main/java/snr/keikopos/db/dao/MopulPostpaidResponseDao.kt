/*
 * Gives Room access to the MopulPostpaidResponse table: an upsert per response, a Flow that
 * re-emits the whole unfiltered table on each change, and a delete-all.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.MopulPostpaidResponseEntity

@Dao
public interface MopulPostpaidResponseDao {
  @Upsert
  public suspend fun upsert(response: MopulPostpaidResponseEntity)

  @Query("SELECT * FROM MopulPostpaidResponse")
  public fun selectAll(): Flow<List<MopulPostpaidResponseEntity>>

  @Query("DELETE FROM MopulPostpaidResponse")
  public suspend fun deleteAll()
}
