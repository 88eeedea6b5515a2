/*
 * Stores the material uses of each production run through Room, grouped by noSpk and ordered by
 * idx. A row is voided through isDeleted, while deleteByNoSpk and deleteAll remove rows outright.
 * Sync reads rows with isSynced = 0 and pulls changes in rowVersion order. Reports total qty for
 * each bahan over an inclusive date range.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.ProductionMaterialUseEntity

@Dao
interface ProductionMaterialUseDao {
    @Upsert
    suspend fun upsert(entity: ProductionMaterialUseEntity)

    /**
     * The list upsert runs in one transaction, so a failure part-way rolls back the whole list.
     */
    @Upsert
    @Transaction
    suspend fun upsert(list: List<ProductionMaterialUseEntity>)

    /**
     * Rows are sorted by noSpk and then by idx. selectAllList runs the same query once and does
     * not observe changes.
     */
    @Query("SELECT * FROM ProductionMaterialUse WHERE isDeleted = 0 ORDER BY noSpk, idx ASC")
    fun selectAll(): Flow<List<ProductionMaterialUseEntity>>

    @Query("SELECT * FROM ProductionMaterialUse WHERE isDeleted = 0 ORDER BY noSpk, idx ASC")
    suspend fun selectAllList(): List<ProductionMaterialUseEntity>

    /**
     * Voided rows are included so that their void is also synced.
     */
    @Query("SELECT * FROM ProductionMaterialUse WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<ProductionMaterialUseEntity>

    @Query("SELECT * FROM ProductionMaterialUse WHERE noSpk = :noSpk AND isDeleted = 0 ORDER BY idx ASC")
    suspend fun selectByNoSpk(noSpk: String): List<ProductionMaterialUseEntity>

    @Query("SELECT * FROM ProductionMaterialUse WHERE id = :id")
    suspend fun selectById(id: String): ProductionMaterialUseEntity?

    @Query("DELETE FROM ProductionMaterialUse WHERE noSpk = :noSpk")
    suspend fun deleteByNoSpk(noSpk: String)

    /**
     * Removes every row whatever its isDeleted or isSynced value, including rows not yet synced.
     */
    @Query("DELETE FROM ProductionMaterialUse")
    suspend fun deleteAll()

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT MAX(rowVersion) FROM ProductionMaterialUse")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM ProductionMaterialUse WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(lastVersion: Long): List<ProductionMaterialUseEntity>

    /** Total qty keluar produksi per bahan dalam rentang tanggal [dari, sampai]. */
    @Query("""
        SELECT kodeBahan as kodeBarang, SUM(qty) as totalQty
        FROM ProductionMaterialUse
        WHERE tanggal >= :dari AND tanggal <= :sampai
          AND isDeleted = 0
          AND (:lokasi IS NULL OR kodeLokasi = :lokasi)
        GROUP BY kodeBahan
    """)
    /**
     * Both dates are inclusive and compared as text, and a null lokasi covers every location. The
     * aliases fill BarangQtySum. Example: qty 2 and 3 for one bahan give a totalQty of 5.
     */
    suspend fun sumQtyByBarangAndPeriode(dari: String, sampai: String, lokasi: String?): List<BarangQtySum>

    /** Detail keluar produksi untuk 1 bahan dalam rentang tanggal, urut tanggal. */
    @Query("""
        SELECT * FROM ProductionMaterialUse
        WHERE isDeleted = 0
          AND kodeBahan = :kodeBarang
          AND tanggal >= :dari AND tanggal <= :sampai
          AND (:lokasi IS NULL OR kodeLokasi = :lokasi)
        ORDER BY tanggal ASC
    """)
    /**
     * Uses the same filters as sumQtyByBarangAndPeriode, so these rows add up to that bahan's
     * total.
     */
    suspend fun selectByBarangAndPeriode(kodeBarang: String, dari: String, sampai: String, lokasi: String?): List<ProductionMaterialUseEntity>

    /**
     * Unlike the Piutang version, only the flag is written here and there is no serverId.
     */
    @Query("UPDATE ProductionMaterialUse SET isSynced = :isSynced WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int)
}
