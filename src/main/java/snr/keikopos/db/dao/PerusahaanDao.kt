/*
 * Declares the Room queries for the Perusahaan table, which Room turns into an implementation.
 * Besides plain reads and writes, it supports syncing: rows with isSynced 0 are collected, then
 * marked with a server id, and rowVersion drives incremental reads.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.PerusahaanEntity

@Dao
interface PerusahaanDao {

@Upsert
    suspend fun upsert(perusahaan: PerusahaanEntity)

    /**
     * Can return a row whose isDeleted is set, unlike selectAll.
     */
    @Query("SELECT * FROM Perusahaan LIMIT 1")
    suspend fun getPerusahaan(): PerusahaanEntity?

    @Query("SELECT MAX(rowVersion) FROM Perusahaan")
    suspend fun getMaxRowVersion(): Long?
    @Query("SELECT * FROM Perusahaan WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<PerusahaanEntity>

    @Query("UPDATE Perusahaan SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    /**
     * With version 0 this matches rowVersion 0 as well as anything above it; with version 5 only
     * rowVersion 6 and up match.
     */
    @Query("SELECT * FROM Perusahaan WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<PerusahaanEntity>

    @Query("DELETE FROM Perusahaan")
    suspend fun deleteAll()

    @Query("SELECT * FROM Perusahaan WHERE isDeleted = 0")
    fun selectAll(): Flow<List<PerusahaanEntity>>

    @Query("SELECT * FROM Perusahaan WHERE id = :id")
    suspend fun selectById(id: String): PerusahaanEntity?

    /** Pemegang nama perusahaan ini (termasuk baris terhapus), untuk cek bentrok nama. */
    @Query("SELECT * FROM Perusahaan WHERE naPer = :naPer LIMIT 1")
    suspend fun selectByNaPer(naPer: String): PerusahaanEntity?
}
