/*
 * Room queries for the UsersMaster table. Single-row lookup and delete are keyed by email.
 * getMaxRowVersion and selectAfter provide the same rowVersion watermark read as the Users
 * queries, including returning rowVersion 0 rows when version is 0.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import snr.keikopos.db.entities.UsersMasterEntity

@Dao
interface UsersMasterDao {

    @Upsert
    suspend fun upsert(user: UsersMasterEntity)

    /**
     * Returns null when no row has that email.
     */
    @Query("SELECT * FROM UsersMaster WHERE email = :email")
    suspend fun getByEmail(email: String): UsersMasterEntity?

    @Query("SELECT * FROM UsersMaster")
    suspend fun getAll(): List<UsersMasterEntity>

    @Query("SELECT MAX(rowVersion) FROM UsersMaster")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM UsersMaster WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<UsersMasterEntity>

    /**
     * Deletes every row with that email. When nothing matches, it does nothing.
     */
    @Query("DELETE FROM UsersMaster WHERE email = :email")
    suspend fun deleteByEmail(email: String)

    @Query("DELETE FROM UsersMaster")
    suspend fun deleteAll()
}
