package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface GajiDao {
    @Query("UPDATE GajiHead SET isSynced = :isSynced WHERE noTrx = :noTrx")
    suspend fun updateSyncStatusHead(noTrx: String, isSynced: Int)

    @Query("UPDATE GajiDetail SET isSynced = :isSynced WHERE noTrx = :noTrx")
    suspend fun updateSyncStatusDetail(noTrx: String, isSynced: Int)
}
