/*
 * Room DAO for ProductionPayment rows, linked to an SPK number through noSpk. List reads hide
 * soft-deleted rows and order by tanggal: ascending within one SPK and descending overall. The
 * sync queries (selectUnsynced, getMaxRowVersion, selectAfter) do not filter on isDeleted. This
 * DAO has no delete or soft-delete query of its own.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.ProductionPaymentEntity

@Dao
interface ProductionPaymentDao {

    @Upsert
    suspend fun upsert(entity: ProductionPaymentEntity)

    @Transaction
    @Upsert
    suspend fun upsert(list: List<ProductionPaymentEntity>)

    /**
     * tanggal is compared as stored text, so oldest-first here means string order of that column.
     */
    @Query("SELECT * FROM ProductionPayment WHERE noSpk = :noSpk AND isDeleted = 0 ORDER BY tanggal ASC")
    suspend fun selectByNoSpk(noSpk: String): List<ProductionPaymentEntity>

    @Query("SELECT * FROM ProductionPayment WHERE isDeleted = 0 ORDER BY tanggal DESC")
    fun selectAll(): Flow<List<ProductionPaymentEntity>>

    @Query("SELECT * FROM ProductionPayment WHERE isDeleted = 0 ORDER BY tanggal DESC")
    suspend fun selectAllList(): List<ProductionPaymentEntity>

    /** Total jumlah pembayaran untuk sebuah SPK (0 bila belum ada). */
    @Query("SELECT COALESCE(SUM(jumlah), 0) FROM ProductionPayment WHERE noSpk = :noSpk AND isDeleted = 0")
    suspend fun sumByNoSpk(noSpk: String): Double

    @Query("SELECT * FROM ProductionPayment WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<ProductionPaymentEntity>

    /**
     * Null when the table has no rows, deleted or not, since MAX over nothing is NULL.
     */
    @Query("SELECT MAX(rowVersion) FROM ProductionPayment")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM ProductionPayment WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(lastVersion: Long): List<ProductionPaymentEntity>

    /**
     * Changes the flag for one id only, and an unknown id changes nothing. isSynced is an Int
     * column that the queries above test against 0.
     */
    @Query("UPDATE ProductionPayment SET isSynced = :isSynced WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int)
}
