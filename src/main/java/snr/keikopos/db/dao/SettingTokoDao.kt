/*
 * Keeps shop settings as rows identified by id and looked up by kode, with soft deletion and a
 * sync flag. Most reads skip soft-deleted rows, but selectByKodeIncludeDeleted, selectById,
 * selectUnsynced and the rowVersion feed do not, so deletions still reach sync. updateNilai and
 * softDeleteByKode clear isSynced and store a rowVersion that the caller supplies.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import snr.keikopos.db.entities.SettingTokoEntity

@Dao
interface SettingTokoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(entity: SettingTokoEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(entities: List<SettingTokoEntity>)

    /**
     * On a conflict the stored row stays unchanged and nothing is written.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertIfAbsent(entity: SettingTokoEntity)

    /**
     * Each row replaces whatever row holds its id or its kode, all in one transaction.
     */
    @Transaction
    suspend fun upsertAdopsiSetting(rows: List<SettingTokoEntity>) {
        rows.forEach { upsert(it) }
    }

    @Query("SELECT * FROM SettingToko WHERE isDeleted = 0")
    suspend fun selectAll(): List<SettingTokoEntity>

    /**
     * With LIMIT 1, if several live rows share a kode, only one of them is returned.
     */
    @Query("SELECT * FROM SettingToko WHERE kode = :kode AND isDeleted = 0 LIMIT 1")
    suspend fun selectByKode(kode: String): SettingTokoEntity?

    @Query("SELECT * FROM SettingToko WHERE kode LIKE :prefix || '%' AND isDeleted = 0")
    suspend fun selectByKodePrefix(prefix: String): List<SettingTokoEntity>

    @Query("SELECT * FROM SettingToko WHERE kode = :kode LIMIT 1")
    suspend fun selectByKodeIncludeDeleted(kode: String): SettingTokoEntity?

    @Query("SELECT * FROM SettingToko WHERE id = :id")
    suspend fun selectById(id: String): SettingTokoEntity?

    @Query("SELECT * FROM SettingToko WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<SettingTokoEntity>

    /**
     * Unlike selectAll, this keeps soft-deleted rows so that a deletion travels in the version
     * feed. With lastVersion 0, rows still at version 0 are included.
     */
    @Query("SELECT * FROM SettingToko WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(lastVersion: Long): List<SettingTokoEntity>

    @Query("SELECT MAX(rowVersion) FROM SettingToko")
    suspend fun getMaxRowVersion(): Long?

    @Query("UPDATE SettingToko SET nilai = :nilai, updatedBy = :updatedBy, rowVersion = :rowVersion, isSynced = 0, isDeleted = 0 WHERE kode = :kode")
    suspend fun updateNilai(
        kode: String,
        nilai: String,
        updatedBy: String?,
        rowVersion: Long,
    )

    /**
     * Sets isSynced to 1 without any server call, so selectUnsynced stops returning this kode.
     */
    @Query("UPDATE SettingToko SET isSynced = 1 WHERE kode = :kode")
    suspend fun tandaiLocalSaja(kode: String)

    /**
     * Keeps the row and sets isSynced back to 0, so selectUnsynced reports the deletion.
     */
    @Query("UPDATE SettingToko SET isDeleted = 1, isSynced = 0, rowVersion = :rowVersion WHERE kode = :kode")
    suspend fun softDeleteByKode(kode: String, rowVersion: Long)

    @Query("UPDATE SettingToko SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(
        id: String,
        isSynced: Int,
        serverId: String?,
    )
}
