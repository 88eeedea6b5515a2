/*
 * Room DAO for `BarangUnit` rows. Lookups hide soft-deleted rows through isDeleted = 0, except the
 * IncludeDeleted variants and the sync queries. The single-field updates stamp rowVersion and
 * reset isSynced to 0, so a changed row appears in selectUnsynced and has a newer version for
 * selectAfter. updateSyncStatus later records the sync result together with the server id.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import snr.keikopos.db.entities.BarangUnitEntity

@Dao
interface BarangUnitDao {

    @Upsert
    suspend fun upsert(unit: BarangUnitEntity)

    @Upsert
    @Transaction
    suspend fun upsert(list: List<BarangUnitEntity>)

    @Query("SELECT * FROM BarangUnit WHERE kodeBarang = :kode AND isDeleted = 0")
    suspend fun selectByBarang(kode: String): List<BarangUnitEntity>

    /**
     * COLLATE NOCASE makes the IN test ignore case, so "abc" matches a stored "ABC".
     * selectByBarang compares case-sensitively. An empty list returns no rows.
     */
    @Query("SELECT * FROM BarangUnit WHERE isDeleted = 0 AND kodeBarang COLLATE NOCASE IN (:kodes)")
    suspend fun selectByKodeList(kodes: List<String>): List<BarangUnitEntity>

    @Query("SELECT * FROM BarangUnit WHERE kodeProduksi = :kodeProduksi AND isDeleted = 0")
    suspend fun selectByKodeProduksi(kodeProduksi: String): List<BarangUnitEntity>

    /**
     * Returns null when there is no row for the id or the row is soft-deleted.
     */
    @Query("SELECT * FROM BarangUnit WHERE id = :id AND isDeleted = 0 LIMIT 1")
    suspend fun selectById(id: String): BarangUnitEntity?

    @Query("SELECT * FROM BarangUnit WHERE barcode = :barcode AND isDeleted = 0 LIMIT 1")
    suspend fun selectByBarcode(barcode: String): BarangUnitEntity?

    /**
     * Cari unit berdasarkan barcode + TERMASUK yang soft-deleted.
     */
    @Query("SELECT * FROM BarangUnit WHERE barcode = :barcode LIMIT 1")
    suspend fun selectByBarcodeIncludeDeleted(barcode: String): BarangUnitEntity?

    @Query("SELECT * FROM BarangUnit WHERE status = :status AND isDeleted = 0")
    suspend fun selectByStatus(status: String): List<BarangUnitEntity>

    @Query("SELECT * FROM BarangUnit WHERE kodeBarang = :kode AND lokasi = :lokasi AND isDeleted = 0")
    suspend fun selectByBarangAndLokasi(kode: String, lokasi: String): List<BarangUnitEntity>

    /** Unit per kombinasi kode barang dan status. */
    @Query("SELECT * FROM BarangUnit WHERE kodeBarang = :kode AND status = :status AND isDeleted = 0")
    suspend fun selectByBarangAndStatus(kode: String, status: String): List<BarangUnitEntity>

    @Query("SELECT * FROM BarangUnit WHERE noDo = :noDo AND isDeleted = 0")
    suspend fun selectByNoDo(noDo: String): List<BarangUnitEntity>

    @Query("SELECT * FROM BarangUnit WHERE noTrxBeli = :noTrx AND isDeleted = 0")
    suspend fun selectByNoTrxBeli(noTrx: String): List<BarangUnitEntity>

    /** Query per transaksi + kode barang. */
    @Query("SELECT * FROM BarangUnit WHERE noTrxBeli = :noTrx AND kodeBarang = :kode AND isDeleted = 0")
    suspend fun selectByNoTrxBeliAndKode(noTrx: String, kode: String): List<BarangUnitEntity>

    /** Query per transaksi, termasuk yang deleted. */
    @Query("SELECT * FROM BarangUnit WHERE noTrxBeli = :noTrx")
    suspend fun selectByNoTrxBeliIncludeDeleted(noTrx: String): List<BarangUnitEntity>

    /**
     * The rowVersion default is evaluated at each call. There is no isDeleted filter, so
     * soft-deleted rows are updated too. An unknown id changes nothing.
     */
    @Query("UPDATE BarangUnit SET status = :status, rowVersion = :rowVersion, isSynced = 0 WHERE id = :id")
    suspend fun updateStatus(id: String, status: String, rowVersion: Long = System.currentTimeMillis())

    @Query("UPDATE BarangUnit SET stok = :stok, rowVersion = :rowVersion, isSynced = 0 WHERE id = :id")
    suspend fun updateStok(id: String, stok: Double, rowVersion: Long = System.currentTimeMillis())

    @Query("UPDATE BarangUnit SET lokasi = :lokasi, rowVersion = :rowVersion, isSynced = 0 WHERE id = :id")
    suspend fun updateLokasi(id: String, lokasi: String, rowVersion: Long = System.currentTimeMillis())

    // ── Sync & Pagination ──────────────────────────────────────────────────────

    /** Semua baris yang belum dihapus. */
    @Query("SELECT * FROM BarangUnit WHERE isDeleted = 0")
    suspend fun selectAllList(): List<BarangUnitEntity>

    /**
     * Cari unit berdasarkan barcode, nama, kodeProduksi atau id; default LIMIT 50.
     * kodeBarang kosong berarti semua kode barang.
     */
    @Query("""
        SELECT * FROM BarangUnit
        WHERE isDeleted = 0
          AND (:kodeBarang = '' OR kodeBarang = :kodeBarang)
          AND (barcode LIKE '%' || :q || '%'
               OR nama LIKE '%' || :q || '%'
               OR kodeProduksi LIKE '%' || :q || '%'
               OR id LIKE '%' || :q || '%')
        ORDER BY barcode
        LIMIT :limit
    """)
    /**
     * For q = "12" and kodeBarang = "", every live unit whose barcode, nama, kodeProduksi or id
     * contains "12" matches. LIKE is case-insensitive for ASCII letters. An empty q matches every
     * non-null value. A % or _ typed into q acts as a wildcard.
     */
    suspend fun searchUnits(q: String, kodeBarang: String = "", limit: Int = 50): List<BarangUnitEntity>

    /**
     * Counts soft-deleted rows as well. Returns null when the table is empty.
     */
    @Query("SELECT MAX(rowVersion) FROM BarangUnit")
    suspend fun getMaxRowVersion(): Long?

    // rowVersion > version; baris dengan rowVersion = 0 ikut hanya bila version = 0.
    @Query("SELECT * FROM BarangUnit WHERE (rowVersion > :version OR (rowVersion = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<BarangUnitEntity>

    /**
     * There is no isDeleted filter, so soft-deleted rows that are not yet synced are returned too.
     */
    @Query("SELECT * FROM BarangUnit WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<BarangUnitEntity>

    /**
     * Leaves rowVersion unchanged. A null serverId stores NULL.
     */
    @Query("UPDATE BarangUnit SET isSynced = :synced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, synced: Int, serverId: String?)

    /**
     * Hard-delete row berdasarkan id.
     */
    @Query("DELETE FROM BarangUnit WHERE id = :id")
    suspend fun deleteById(id: String)
}
