/*
 * Room DAO over the BarangFarmasi table: upserts, reads that hide rows with isDeleted set, a hard
 * delete, and sync helpers. getMaxRowVersion gives null on an empty table. selectAfter returns
 * rows with a rowVersion above the given one, and version 0 also returns rows still at rowVersion
 * 0. Neither selectAfter nor selectUnsynced filters on isDeleted. updateSyncStatus records the
 * push outcome for one id.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import snr.keikopos.db.entities.BarangFarmasiEntity

@Dao
interface BarangFarmasiDao {

    @Upsert
    suspend fun upsert(entity: BarangFarmasiEntity)

    /**
     * Transaction makes the whole list land together or not at all.
     */
    @Transaction
    @Upsert
    suspend fun upsert(list: List<BarangFarmasiEntity>)

    @Query("SELECT * FROM BarangFarmasi WHERE kodeBarang = :kodeBarang AND isDeleted = 0")
    suspend fun selectByBarang(kodeBarang: String): BarangFarmasiEntity?

    @Query("SELECT * FROM BarangFarmasi WHERE isDeleted = 0")
    suspend fun selectAll(): List<BarangFarmasiEntity>

    /**
     * Removes the row outright rather than setting isDeleted.
     */
    @Query("DELETE FROM BarangFarmasi WHERE kodeBarang = :kodeBarang")
    suspend fun deleteByBarang(kodeBarang: String)

    // ── Sync helpers ───────────────────────────────────────────────────────
    @Query("SELECT MAX(rowVersion) FROM BarangFarmasi")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM BarangFarmasi WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<BarangFarmasiEntity>

    @Query("SELECT * FROM BarangFarmasi WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<BarangFarmasiEntity>

    @Query("UPDATE BarangFarmasi SET isSynced = :synced, syncError = :error WHERE id = :id")
    suspend fun updateSyncStatus(id: String, synced: Int, error: String?)
}
