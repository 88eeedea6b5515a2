/*
 * Declares the Room reads and writes for the ProductionOrder table. selectAll, selectAllList and
 * selectByStatus skip rows whose isDeleted is set. selectUnsynced, selectById, selectByNoSpk and
 * the rowVersion queries return those rows too. The two partial updates reset isSynced to 0, while
 * updateSyncStatus sets it to any value the caller passes. rowVersion drives the incremental reads
 * in selectAfter and selectAfterWithCutoff, and getMaxRowVersion reports the highest version
 * stored.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import kotlinx.coroutines.flow.Flow

import snr.keikopos.db.entities.ProductionOrderEntity

@Dao
interface ProductionOrderDao {

    /**
     * Inserts the order, or updates the existing row when its primary key is already present.
     */
    @Upsert
    suspend fun upsert(entity: ProductionOrderEntity)

    @Upsert
    @Transaction
    suspend fun upsert(list: List<ProductionOrderEntity>)

    /**
     * The Flow emits a fresh list whenever the ProductionOrder table changes. tanggal is compared
     * as stored text, and SQLite ranks NULL below any value, so undated rows come last in this
     * descending order.
     */
    @Query("SELECT * FROM ProductionOrder WHERE isDeleted = 0 ORDER BY tanggal DESC")
    fun selectAll(): Flow<List<ProductionOrderEntity>>

    @Query("SELECT * FROM ProductionOrder WHERE isDeleted = 0 ORDER BY tanggal DESC")
    suspend fun selectAllList(): List<ProductionOrderEntity>

    /**
     * isDeleted is not filtered here, so soft-deleted orders that still await sync are returned as
     * well.
     */
    @Query("SELECT * FROM ProductionOrder WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<ProductionOrderEntity>

    /**
     * Deleted rows match too. A null result means that no row has this id.
     */
    @Query("SELECT * FROM ProductionOrder WHERE id = :id")
    suspend fun selectById(id: String): ProductionOrderEntity?

    @Query("SELECT * FROM ProductionOrder WHERE noSpk = :noSpk")
    suspend fun selectByNoSpk(noSpk: String): ProductionOrderEntity?

    @Query("SELECT * FROM ProductionOrder WHERE status = :status AND isDeleted = 0")
    suspend fun selectByStatus(status: String): List<ProductionOrderEntity>

    /**
     * Removes every row, including soft-deleted and unsynced ones.
     */
    @Query("DELETE FROM ProductionOrder")
    suspend fun deleteAll()

    /**
     * Returns null on an empty table, because MAX over no rows yields NULL.
     */
    @Query("SELECT MAX(rowVersion) FROM ProductionOrder")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM ProductionOrder WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) AND rowVersion >= :cutoff ORDER BY rowVersion ASC")
    suspend fun selectAfterWithCutoff(lastVersion: Long, cutoff: Long): List<ProductionOrderEntity>

    /**
     * Returns rows newer than lastVersion in ascending version order, and when lastVersion is 0 it
     * also includes rows still at version 0. For example, versions 0, 5 and 9 all come back for
     * lastVersion 0, but only 9 comes back for lastVersion 5. The cutoff variant above adds
     * rowVersion >= cutoff. With cutoff 6 and lastVersion 0, that variant returns only 9.
     */
    @Query("SELECT * FROM ProductionOrder WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(lastVersion: Long): List<ProductionOrderEntity>

    /** Returns the highest noSpk that starts with the given prefix, or null if none exists. */
    @Query("SELECT MAX(noSpk) FROM ProductionOrder WHERE noSpk LIKE :prefix || '%'")
    suspend fun getMaxNoSpkWithPrefix(prefix: String): String?

    /** Returns the highest noNota that starts with the given prefix, or null if none exists. */
    @Query("SELECT MAX(noNota) FROM ProductionOrder WHERE noNota LIKE :prefix || '%'")
    suspend fun getMaxNoNotaWithPrefix(prefix: String): String?

    /** Updates jasaDibayar and rowVersion and marks the order unsynced, without touching other fields. */
    @Query("UPDATE ProductionOrder SET jasaDibayar = :jumlah, rowVersion = :rowVersion, isSynced = 0 WHERE noSpk = :noSpk")
    suspend fun updateJasaDibayar(noSpk: String, jumlah: Double, rowVersion: Long)

    /** Updates klaimRekanan and rowVersion and marks the order unsynced, without touching other fields. */
    @Query("UPDATE ProductionOrder SET klaimRekanan = :jumlah, rowVersion = :rowVersion, isSynced = 0 WHERE noSpk = :noSpk")
    suspend fun updateKlaimRekanan(noSpk: String, jumlah: Double, rowVersion: Long)

    /**
     * Changes isSynced alone and leaves rowVersion untouched, unlike the two partial updates
     * above.
     */
    @Query("UPDATE ProductionOrder SET isSynced = :isSynced WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int)
}
