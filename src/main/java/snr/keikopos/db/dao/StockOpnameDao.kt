/*
 * Room data access for the StockOpname table: upsert writes a whole row, one query streams live
 * rows, and the rest are one-shot suspend reads and updates. Deletion is a soft flag, isDeleted,
 * which most reads filter out. Paged search and its count share one filter so that pages and
 * totals agree. Sync code reads unsynced rows and records the server result, while the aggregate
 * queries total selisih per item for stock reports.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.StockOpnameEntity

@Dao
interface StockOpnameDao {

    /**
     * Inserts the row, or updates the existing one when its primary key already exists.
     */
    @Upsert
    suspend fun upsert(opname: StockOpnameEntity)

    /**
     * The Flow re-emits the full list whenever Room sees the table change, with the newest tanggal
     * first.
     */
    @Query("SELECT * FROM StockOpname WHERE isDeleted = 0 ORDER BY tanggal DESC")
    fun selectAll(): Flow<List<StockOpnameEntity>>

    /**
     * An empty search gives the pattern '%%', which matches every noTrx. tanggal is compared as
     * text, so the bounds must use the same sortable format, and a null bound is skipped. With
     * limit 20 and offset 40 this returns the third page. includeVoid true also returns
     * soft-deleted rows.
     */
    @Query("SELECT * FROM StockOpname WHERE ((:includeVoid = 1) OR isDeleted = 0) AND (LOWER(noTrx) LIKE LOWER('%' || :search || '%') OR LOWER(namaBarang) LIKE LOWER('%' || :search || '%')) AND (:from IS NULL OR tanggal >= :from) AND (:to IS NULL OR tanggal <= :to) ORDER BY tanggal DESC LIMIT :limit OFFSET :offset")
    suspend fun selectPaged(search: String, from: String?, to: String?, includeVoid: Boolean, limit: Long, offset: Long): List<StockOpnameEntity>

    /**
     * Keep this WHERE clause identical to the one in selectPaged, or the reported total will not
     * match the pages.
     */
    @Query("SELECT COUNT(*) FROM StockOpname WHERE ((:includeVoid = 1) OR isDeleted = 0) AND (LOWER(noTrx) LIKE LOWER('%' || :search || '%') OR LOWER(namaBarang) LIKE LOWER('%' || :search || '%')) AND (:from IS NULL OR tanggal >= :from) AND (:to IS NULL OR tanggal <= :to)")
    suspend fun countFiltered(search: String, from: String?, to: String?, includeVoid: Boolean): Long

    /**
     * Includes soft-deleted rows, so deletions are sent to the server as well.
     */
    @Query("SELECT * FROM StockOpname WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<StockOpnameEntity>

    /**
     * Overwrites serverId even when it is null, and leaves syncError unchanged.
     */
    @Query("UPDATE StockOpname SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    /**
     * Returns null when no row has this id; soft-deleted rows are returned as well.
     */
    @Query("SELECT * FROM StockOpname WHERE id = :id")
    suspend fun selectById(id: String): StockOpnameEntity?

    @Query("SELECT MAX(noTrx) FROM StockOpname WHERE noTrx LIKE :prefix || '%'")
    suspend fun getMaxNoTrxWithPrefix(prefix: String): String?

    @Query("SELECT MAX(rowVersion) FROM StockOpname")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM StockOpname WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) AND rowVersion >= :cutoff ORDER BY rowVersion ASC")
    suspend fun selectAfterWithCutoff(lastVersion: Long, cutoff: Long): List<StockOpnameEntity>

    /**
     * Rows with a null selisih add nothing to SUM. A null lokasi sums all locations, and here an
     * empty lokasi is not treated as 'TK'. Each totalQty is read into BarangQtySum through its
     * column alias.
     */
    @Query("SELECT kodeBarang, SUM(selisih) as totalQty FROM StockOpname WHERE tanggal >= :dari AND tanggal <= :sampai AND isDeleted = 0 AND (:lokasi IS NULL OR lokasi = :lokasi) GROUP BY kodeBarang")
    suspend fun sumSelisihByBarangAndPeriode(dari: String, sampai: String, lokasi: String?): List<BarangQtySum>

    /**
     * Oldest first, with the same filter as the sum above, so for one kodeBarang these rows add up
     * to that item's totalQty.
     */
    @Query("SELECT * FROM StockOpname WHERE isDeleted = 0 AND kodeBarang = :kodeBarang AND tanggal >= :dari AND tanggal <= :sampai AND (:lokasi IS NULL OR lokasi = :lokasi) ORDER BY tanggal ASC")

    suspend fun selectByBarangAndPeriode(kodeBarang: String, dari: String, sampai: String, lokasi: String?): List<StockOpnameEntity>

    // Opname lain (selain kecualiId) untuk (barang, lokasi) yang sama dalam
    // rentang awalHari..akhirHari. Lokasi kosong dianggap 'TK'.
    @Query("SELECT * FROM StockOpname WHERE isDeleted = 0 AND kodeBarang = :kodeBarang AND COALESCE(NULLIF(lokasi, ''), 'TK') = :lokasi AND tanggal >= :awalHari AND tanggal <= :akhirHari AND id <> :kecualiId ORDER BY tanggal DESC")
    suspend fun selectHariSama(kodeBarang: String, lokasi: String, awalHari: String, akhirHari: String, kecualiId: String): List<StockOpnameEntity>

    // Jumlah selisih seluruh tanggal (tidak terhapus) per (barang, lokasi);
    // lokasi kosong dianggap 'TK', hasil 0 bila tidak ada baris.
    @Query("SELECT COALESCE(SUM(selisih), 0) FROM StockOpname WHERE kodeBarang = :kodeBarang AND COALESCE(NULLIF(lokasi, ''), 'TK') = :lokasi AND isDeleted = 0")
    suspend fun sumSelisihHidup(kodeBarang: String, lokasi: String): Double
}
