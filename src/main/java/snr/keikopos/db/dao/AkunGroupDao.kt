package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import snr.keikopos.db.entities.AkunGroupEntity

@Dao
interface AkunGroupDao {
    @Query("SELECT * FROM AkunGroup WHERE isDeleted = 0 ORDER BY id")
    fun selectAll(): Flow<List<AkunGroupEntity>>

    @Query("SELECT * FROM AkunGroup WHERE isDeleted = 0 ORDER BY id")
    suspend fun selectAllList(): List<AkunGroupEntity>
}
