/*
 * Declares Room queries for Barang. These cover soft-delete-aware listings, paging with an
 * optional kode/nama text filter and matching counts, lookups by kode or id, and sync helpers
 * keyed on isSynced, serverId and rowVersion. The DAO also reads a usage count across transaction
 * detail tables. Several v_BarangModel projections pair each item with a stock figure from the
 * Stock table, either summed over all locations or taken for one location.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.BarangEntity
import snr.keikopos.models.v_BarangModel

@Dao
interface BarangDao {
    /**
     * Only rows with a non-null beratSatuan come back, each as a kode and beratSatuan pair in a
     * BarangBeratRow. Soft-deleted items are skipped.
     */
    @Query("SELECT kode, beratSatuan FROM Barang WHERE isDeleted = 0 AND beratSatuan IS NOT NULL")
    suspend fun selectBeratSatuan(): List<BarangBeratRow>

    @Upsert
    suspend fun upsert(barang: BarangEntity)

    @Query("SELECT * FROM Barang WHERE isDeleted = 0 ORDER BY nama")
    fun selectAll(): Flow<List<BarangEntity>>

    @Query("SELECT * FROM Barang WHERE isDeleted = 0 ORDER BY nama")
    suspend fun selectAllList(): List<BarangEntity>

    /**
     * Offset counts rows, not pages. With limit 20, offset 40 returns the third page: items 41 to
     * 60 by nama.
     */
    @Query("SELECT * FROM Barang WHERE isDeleted = 0 ORDER BY nama LIMIT :limit OFFSET :offset")
    suspend fun selectPaged(limit: Long, offset: Long): List<BarangEntity>

    /** Cari di kode atau nama. */
    @Query("SELECT * FROM Barang WHERE isDeleted = 0 AND (kode LIKE '%' || :query || '%' OR nama LIKE '%' || :query || '%') ORDER BY nama LIMIT :limit OFFSET :offset")
    suspend fun selectFilteredPaged(query: String, limit: Long, offset: Long): List<BarangEntity>

    /**
     * Uses the same WHERE clause as selectFilteredPaged, so its result is the total that paging
     * walks through; 45 matches at limit 20 make three pages. An empty query matches every row
     * with a non-null kode or nama. A % or _ typed in the query acts as a LIKE wildcard.
     */
    @Query("SELECT COUNT(*) FROM Barang WHERE isDeleted = 0 AND (kode LIKE '%' || :query || '%' OR nama LIKE '%' || :query || '%')")
    suspend fun countFiltered(query: String): Long

    /**
     * Counts non-deleted rows only and returns Int, while countFiltered returns Long.
     */
    @Query("SELECT COUNT(*) FROM Barang WHERE isDeleted = 0")
    suspend fun count(): Int

    /** Termasuk baris terhapus (pemegang kode, untuk cek bentrok kode). */
    @Query("SELECT * FROM Barang WHERE kode = :kode LIMIT 1")
    suspend fun selectByKode(kode: String): BarangEntity?

    @Query("SELECT * FROM Barang WHERE id = :id")
    suspend fun selectById(id: String): BarangEntity?

    @Query("SELECT * FROM Barang WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<BarangEntity>

    /**
     * Sets isSynced and serverId together for the row with this id; passing null for serverId
     * stores NULL.
     */
    @Query("UPDATE Barang SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    /**
     * Includes soft-deleted rows, and returns null on an empty table because MAX yields NULL
     * there.
     */
    @Query("SELECT MAX(rowVersion) FROM Barang")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM Barang WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<BarangEntity>

    /**
     * Physically deletes every item row, soft-deleted or not.
     */
    @Query("DELETE FROM Barang")
    suspend fun deleteAll()

    /** Jumlah baris transaksi (jual, beli, retur, transfer, opname, pemakaian, pecah) yang memakai kode barang ini. */
    @Query("SELECT (SELECT COUNT(*) FROM JualDetail WHERE kodeBarang = :kode AND isDeleted = 0) + (SELECT COUNT(*) FROM BeliDetail WHERE kodeBarang = :kode AND isDeleted = 0) + (SELECT COUNT(*) FROM ReturJualDetail WHERE kodeBarang = :kode AND isDeleted = 0) + (SELECT COUNT(*) FROM ReturBeliDetail WHERE kodeBarang = :kode AND isDeleted = 0) + (SELECT COUNT(*) FROM TransferStockDetail WHERE kodeBarang = :kode AND isDeleted = 0) + (SELECT COUNT(*) FROM StockOpname WHERE kodeBarang = :kode AND isDeleted = 0) + (SELECT COUNT(*) FROM StockUseDetail WHERE kodeBarang = :kode AND isDeleted = 0) + (SELECT COUNT(*) FROM PecahStockDetail WHERE kodeBarang = :kode AND isDeleted = 0)")
    suspend fun countPemakaian(kode: String): Long

    // v_Barang: baris Barang + stok. Tanpa lokasi = jumlah stok semua lokasi (lokasi NULL).
    /** Barang aktif (status 1), belum dihapus. */
    @Query("SELECT b.id, b.kode, b.nama, b.jenis, b.satuan, b.hpp, b.harga, b.disc, b.supplier, b.stocked, b.bkp, b.status, b.pointEnabled, b.created, b.modified, b.userId, NULL AS lokasi, (SELECT SUM(s.stok) FROM Stock s WHERE s.kode = b.kode AND s.isDeleted = 0) AS stok, b.rowVersion, b.isDeleted, b.tipeProduk, b.lastHpp, b.beratSatuan, b.ongkosAngkut FROM Barang b WHERE b.isDeleted = 0 AND COALESCE(b.status, 1) = 1 ORDER BY b.nama")
    suspend fun selectVAktif(): List<v_BarangModel>

    /** Semua status (aktif dan nonaktif), belum dihapus. */
    @Query("SELECT b.id, b.kode, b.nama, b.jenis, b.satuan, b.hpp, b.harga, b.disc, b.supplier, b.stocked, b.bkp, b.status, b.pointEnabled, b.created, b.modified, b.userId, NULL AS lokasi, (SELECT SUM(s.stok) FROM Stock s WHERE s.kode = b.kode AND s.isDeleted = 0) AS stok, b.rowVersion, b.isDeleted, b.tipeProduk, b.lastHpp, b.beratSatuan, b.ongkosAngkut FROM Barang b WHERE b.isDeleted = 0")
    suspend fun selectVSemua(): List<v_BarangModel>

    /**
     * Has no WHERE clause, so soft-deleted and inactive items are all returned, in no set order.
     * An item with no live Stock rows gets stok NULL from the SUM, not 0.
     */
    @Query("SELECT b.id, b.kode, b.nama, b.jenis, b.satuan, b.hpp, b.harga, b.disc, b.supplier, b.stocked, b.bkp, b.status, b.pointEnabled, b.created, b.modified, b.userId, NULL AS lokasi, (SELECT SUM(s.stok) FROM Stock s WHERE s.kode = b.kode AND s.isDeleted = 0) AS stok, b.rowVersion, b.isDeleted, b.tipeProduk, b.lastHpp, b.beratSatuan, b.ongkosAngkut FROM Barang b")
    suspend fun selectVTermasukTerhapus(): List<v_BarangModel>

    /**
     * Example: a kode with stock rows of 3 and 4 in two locations yields stok 7, while a
     * soft-deleted item or unknown kode yields null. Status is not checked here, unlike
     * selectVAktif, which treats a NULL status as active through COALESCE.
     */
    @Query("SELECT b.id, b.kode, b.nama, b.jenis, b.satuan, b.hpp, b.harga, b.disc, b.supplier, b.stocked, b.bkp, b.status, b.pointEnabled, b.created, b.modified, b.userId, NULL AS lokasi, (SELECT SUM(s.stok) FROM Stock s WHERE s.kode = b.kode AND s.isDeleted = 0) AS stok, b.rowVersion, b.isDeleted, b.tipeProduk, b.lastHpp, b.beratSatuan, b.ongkosAngkut FROM Barang b WHERE b.kode = :kode AND b.isDeleted = 0 LIMIT 1")
    suspend fun selectVByKode(kode: String): v_BarangModel?

    @Query("SELECT b.id, b.kode, b.nama, b.jenis, b.satuan, b.hpp, b.harga, b.disc, b.supplier, b.stocked, b.bkp, b.status, b.pointEnabled, b.created, b.modified, b.userId, NULL AS lokasi, (SELECT SUM(s.stok) FROM Stock s WHERE s.kode = b.kode AND s.isDeleted = 0) AS stok, b.rowVersion, b.isDeleted, b.tipeProduk, b.lastHpp, b.beratSatuan, b.ongkosAngkut FROM Barang b WHERE b.kode = :kode LIMIT 1")
    suspend fun selectVByKodeTermasukTerhapus(kode: String): v_BarangModel?

    /** Stok di satu lokasi; null bila barang tidak punya baris stok di lokasi itu. */
    @Query("SELECT b.id, b.kode, b.nama, b.jenis, b.satuan, b.hpp, b.harga, b.disc, b.supplier, b.stocked, b.bkp, b.status, b.pointEnabled, b.created, b.modified, b.userId, s.lokasi AS lokasi, s.stok AS stok, b.rowVersion, b.isDeleted, b.tipeProduk, b.lastHpp, b.beratSatuan, b.ongkosAngkut FROM Barang b INNER JOIN Stock s ON s.kode = b.kode AND s.lokasi = :lokasi AND s.isDeleted = 0 WHERE b.kode = :kode AND b.isDeleted = 0 LIMIT 1")
    suspend fun selectVByKodeAndLokasi(kode: String, lokasi: String): v_BarangModel?
}
