/*
 * Declares the Room queries for OcrConfig rows, which are grouped by email and read in sortOrder;
 * writes come as a batch replace and a single-row upsert.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import snr.keikopos.db.entities.OcrConfigEntity

@Dao
interface OcrConfigDao {
    /**
     * REPLACE removes any conflicting row before inserting, unlike the update-in-place upsert
     * below.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(configs: List<OcrConfigEntity>)

    @Upsert
    suspend fun upsert(config: OcrConfigEntity)

    @Query("SELECT * FROM OcrConfig WHERE email = :email AND isActive = 1 ORDER BY sortOrder ASC")
    suspend fun getActiveByEmail(email: String): List<OcrConfigEntity>

    @Query("SELECT * FROM OcrConfig WHERE email = :email ORDER BY sortOrder ASC")
    suspend fun getAllByEmail(email: String): List<OcrConfigEntity>

    @Query("SELECT * FROM OcrConfig")
    suspend fun getAll(): List<OcrConfigEntity>

    @Query("DELETE FROM OcrConfig WHERE email = :email")
    suspend fun deleteByEmail(email: String)
}
