package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface GajiBayarDao {
    @Query("UPDATE GajiBayar SET isSynced = :isSynced WHERE noTrx = :noTrx")
    suspend fun updateSyncStatus(noTrx: String, isSynced: Int)
}
