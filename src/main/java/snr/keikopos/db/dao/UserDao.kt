/*
 * Declares Room queries over the Users table for login lookup, listing and sync. Rows are
 * soft-deleted through isDeleted, and only rows with isDeleted = 0 count as active. For sync,
 * isSynced = 0 marks rows still to send, and updateSyncStatus records isSynced and serverId for
 * one row by id. getMaxRowVersion gives a watermark that selectAfter can take to read newer rows.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import snr.keikopos.db.entities.UserEntity

@Dao
interface UserDao {

    @Upsert
    suspend fun upsert(user: UserEntity)

    @Query("SELECT * FROM Users WHERE userId = :userId")
    suspend fun getUserByUserId(userId: String): UserEntity?

    @Query("SELECT * FROM Users")
    suspend fun getAllUsers(): List<UserEntity>

    @Query("SELECT * FROM Users WHERE isDeleted = 0")
    suspend fun getActiveUsers(): List<UserEntity>

    /**
     * userName matches case-insensitively because LOWER is applied to both sides. password must
     * match exactly, and deleted users are excluded. Returns null when no row matches.
     */
    @Query("SELECT * FROM Users WHERE LOWER(userName) = LOWER(:userName) AND password = :password AND isDeleted = 0")
    suspend fun validateUser(userName: String, password: String): UserEntity?

    @Query("SELECT * FROM Users WHERE id = :id")
    suspend fun selectById(id: String): UserEntity?

    @Query("SELECT MAX(rowVersion) FROM Users")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM Users WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<UserEntity>

    /**
     * isSynced is passed as an Int. serverId may be null, which stores SQL NULL.
     */
    @Query("UPDATE Users SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    /**
     * With version 0, rows whose rowVersion is also 0 are returned as well. For example, version 0
     * returns rows at 0 and 5, while version 5 returns only rows above 5.
     */
    @Query("SELECT * FROM Users WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<UserEntity>

    /**
     * NULL and empty levels are skipped, and DISTINCT returns each remaining level once.
     */
    @Query("""
        SELECT DISTINCT level FROM Users 
        WHERE isDeleted = 0 AND level IS NOT NULL AND level != ''
    """)
    suspend fun selectActiveLevels(): List<String>

    @Query("""
        SELECT userId FROM Users 
        WHERE isDeleted = 0 AND level = :level
    """)
    suspend fun selectActiveUserIdsByLevel(level: String): List<String>

    @Query("DELETE FROM Users")
    suspend fun deleteAll()
}
