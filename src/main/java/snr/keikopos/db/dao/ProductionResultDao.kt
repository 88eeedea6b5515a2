/*
 * Room DAO for ProductionResult rows, which carry kodeProduk, qty, tanggal and kodeLokasi. Besides
 * upsert, display and sync queries, it sums qty per product over an inclusive tanggal range, lists
 * the rows behind one product's sum, and totals one product at one location for all time. Every
 * read skips soft-deleted rows except selectById, selectUnsynced, getMaxRowVersion and
 * selectAfter.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.ProductionResultEntity

@Dao
interface ProductionResultDao {

    @Upsert
    suspend fun upsert(entity: ProductionResultEntity)

    @Transaction
    @Upsert
    suspend fun upsert(list: List<ProductionResultEntity>)

    @Query("SELECT * FROM ProductionResult WHERE isDeleted = 0 ORDER BY tanggal DESC")
    fun selectAll(): Flow<List<ProductionResultEntity>>

    @Query("SELECT * FROM ProductionResult WHERE isDeleted = 0 ORDER BY tanggal DESC")
    suspend fun selectAllList(): List<ProductionResultEntity>

    @Query("SELECT * FROM ProductionResult WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<ProductionResultEntity>

    @Query("SELECT * FROM ProductionResult WHERE noSpk = :noSpk AND isDeleted = 0")
    suspend fun selectByNoSpk(noSpk: String): List<ProductionResultEntity>

    /**
     * No isDeleted filter here, so a soft-deleted row is still returned. Returns null only when no
     * row has this id.
     */
    @Query("SELECT * FROM ProductionResult WHERE id = :id")
    suspend fun selectById(id: String): ProductionResultEntity?

    @Query("DELETE FROM ProductionResult")
    suspend fun deleteAll()

    @Query("SELECT MAX(rowVersion) FROM ProductionResult")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM ProductionResult WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(lastVersion: Long): List<ProductionResultEntity>

    // Agregasi qty per produk dalam periode, opsional per lokasi
    @Query("SELECT kodeProduk as kodeBarang, SUM(qty) as totalQty " +
           "FROM ProductionResult WHERE tanggal >= :dari AND tanggal <= :sampai " +
           "AND isDeleted = 0 AND (:lokasi IS NULL OR kodeLokasi = :lokasi) " +
           "GROUP BY kodeProduk")
    /**
     * Room matches the aliases kodeBarang and totalQty to the result's fields by name. A null
     * lokasi skips the location test. A product with no rows in the range is left out of the list
     * rather than given 0.
     */
    suspend fun sumQtyByBarangAndPeriode(dari: String, sampai: String, lokasi: String?): List<BarangQtySum>

    @Query("SELECT * FROM ProductionResult WHERE isDeleted = 0 AND kodeProduk = :kodeBarang " +
           "AND tanggal >= :dari AND tanggal <= :sampai AND (:lokasi IS NULL OR kodeLokasi = :lokasi) " +
           "ORDER BY tanggal ASC")
    suspend fun selectByBarangAndPeriode(kodeBarang: String, dari: String, sampai: String, lokasi: String?): List<ProductionResultEntity>

    // Total SELURUH kuantitas hasil produksi per (barang, lokasi), tanpa batas tanggal.
    // kodeLokasi kosong atau NULL dihitung sebagai lokasi 'TK'.
    @Query("SELECT COALESCE(SUM(qty), 0.0) FROM ProductionResult WHERE isDeleted = 0 " +
           "AND kodeProduk = :kodeProduk AND COALESCE(NULLIF(kodeLokasi, ''), 'TK') = :lokasi")
    /**
     * For product X with rows at kodeLokasi NULL (qty 3) and 'TK' (qty 2), this returns 5.0 for
     * 'TK'. sumQtyByBarangAndPeriode with lokasi 'TK' sums only the 2, since it compares
     * kodeLokasi directly.
     */
    suspend fun sumQtyHidup(kodeProduk: String, lokasi: String): Double

    @Query("UPDATE ProductionResult SET isSynced = :isSynced WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int)
}
