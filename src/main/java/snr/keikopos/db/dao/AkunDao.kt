/*
 * Room DAO for the Akun table, keyed in its queries by kodeAkun. The list reads skip soft-deleted
 * rows and, apart from the Flow, sort by kodeAkun. The sync reads (selectUnsynced, selectAfter,
 * getMaxRowVersion) and the lookup by kodeAkun see every row. The count queries report how many
 * live rows in journal, sales, purchase and cash-out tables still name an account.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

import snr.keikopos.db.entities.AkunEntity

@Dao
interface AkunDao {
    @Upsert
    suspend fun upsert(akun: AkunEntity)

    @Query("SELECT * FROM Akun WHERE isDeleted = 0 ORDER BY kodeAkun")
    suspend fun selectAllList(): List<AkunEntity>

    @Query("SELECT * FROM Akun WHERE isBalanceSheet = 1 AND isDeleted = 0 ORDER BY kodeAkun")
    suspend fun selectBalanceSheet(): List<AkunEntity>

    @Query("SELECT * FROM Akun WHERE isIncomeStatement = 1 AND isDeleted = 0 ORDER BY kodeAkun")
    suspend fun selectIncomeStatement(): List<AkunEntity>

    /**
     * Also returns a soft-deleted row, so a caller can revive it.
     */
    @Query("SELECT * FROM Akun WHERE kodeAkun = :kodeAkun")
    suspend fun selectByKodeAkun(kodeAkun: String): AkunEntity?

    /** Urutan diserahkan ke pemanggil (diurut per kodeAkun di repository). */
    @Query("SELECT * FROM Akun WHERE isDeleted = 0")
    fun selectAll(): Flow<List<AkunEntity>>

    /**
     * MAX runs over every row, soft-deleted ones included, and is null when the table is empty.
     */
    @Query("SELECT MAX(rowVersion) FROM Akun")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT * FROM Akun WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<AkunEntity>

    /**
     * Same window as the category DAO. lastVersion 0 also returns rows never given a version, and
     * any other value returns only rows strictly after it, in ascending order.
     */
    @Query("SELECT * FROM Akun WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) ORDER BY rowVersion ASC")
    suspend fun selectAfter(lastVersion: Long): List<AkunEntity>

    @Query("DELETE FROM Akun")
    suspend fun deleteAll()

    /**
     * The flag is a plain Int. Writing 0 puts the row back into selectUnsynced, and any other
     * value takes it out.
     */
    @Query("UPDATE Akun SET isSynced = :isSynced WHERE kodeAkun = :kodeAkun")
    suspend fun updateSyncStatus(kodeAkun: String, isSynced: Int)

    // Pemakaian akun (dipakai sebelum akun dihapus).
    @Query("SELECT COUNT(*) FROM JurnalDetail WHERE kodeAkun = :kodeAkun AND isDeleted = 0")
    suspend fun countBarisJurnal(kodeAkun: String): Long

    /** Penjualan yang dibayar lewat akun bank ini (kolom bank = kodeAkun). */
    @Query("SELECT COUNT(*) FROM JualHead WHERE bank = :kodeAkun AND isDeleted = 0")
    suspend fun countPenjualan(kodeAkun: String): Long

    /**
     * Like countPenjualan, this matches the bank column against the account code, here on purchase
     * headers.
     */
    @Query("SELECT COUNT(*) FROM BeliHead WHERE bank = :kodeAkun AND isDeleted = 0")
    suspend fun countPembelian(kodeAkun: String): Long

    /**
     * Each of these counts ignores soft-deleted rows, so a document already marked deleted no
     * longer counts as a use of the account.
     */
    @Query("SELECT COUNT(*) FROM KasKeluar WHERE kodeAkun = :kodeAkun AND isDeleted = 0")
    suspend fun countKasKeluar(kodeAkun: String): Long
}
