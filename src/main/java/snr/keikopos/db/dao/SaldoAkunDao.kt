/*
 * Stores one balance row per kodeAkun, bulan and tahun, with debit and kredit amounts and flags
 * for closing, syncing and soft deletion. Writes are upserts or updates across a whole period.
 * Reads cover one period, one account's history, running totals before a period, and a sync feed
 * ordered by rowVersion. Closing a period marks every account's row in it at once, and later
 * queries find closed periods through isClosed.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import snr.keikopos.db.entities.SaldoAkunEntity

@Dao
interface SaldoAkunDao {
    /**
     * Runs one upsert per row inside a single transaction, so if any upsert throws, the rows this
     * call already wrote are rolled back.
     */
    @Transaction
    suspend fun upsertBatch(list: List<SaldoAkunEntity>) {
        list.forEach { upsert(it) }
    }

    @Upsert
    suspend fun upsert(saldo: SaldoAkunEntity)

    @Upsert
    suspend fun upsert(list: List<SaldoAkunEntity>)

    @Query("SELECT * FROM saldoAkun WHERE kodeAkun = :kodeAkun AND bulan = :bulan AND tahun = :tahun")
    suspend fun select(
        kodeAkun: String,
        bulan: Int,
        tahun: Int,
    ): SaldoAkunEntity?

    @Query("SELECT * FROM saldoAkun WHERE tahun = :tahun AND bulan = :bulan ORDER BY kodeAkun")
    suspend fun selectByPeriode(bulan: Int, tahun: Int): List<SaldoAkunEntity>

    @Query("SELECT * FROM saldoAkun WHERE kodeAkun = :kodeAkun ORDER BY tahun DESC, bulan DESC")
    suspend fun selectByKodeAkun(kodeAkun: String): List<SaldoAkunEntity>

    @Query("SELECT * FROM saldoAkun WHERE tahun = :tahun AND bulan <= :bulan AND isClosed = 1 ORDER BY tahun, bulan")
    suspend fun selectClosedUpTo(bulan: Int, tahun: Int): List<SaldoAkunEntity>

    /**
     * The query does not order rows within a period, so when several accounts are closed in the
     * latest period, which account's row comes back is not fixed.
     */
    @Query("SELECT * FROM saldoAkun WHERE isClosed = 1 ORDER BY tahun DESC, bulan DESC LIMIT 1")
    suspend fun selectLastClosed(): SaldoAkunEntity?

    @Query("SELECT MAX(tahun * 12 + bulan) FROM saldoAkun WHERE isClosed = 1")
    suspend fun getLastClosedPeriod(): Int?

    @Query("SELECT COALESCE(SUM(debit), 0) FROM saldoAkun WHERE kodeAkun = :kodeAkun AND tahun = :tahun AND bulan < :bulan")
    suspend fun sumDebitBefore(
        kodeAkun: String,
        bulan: Int,
        tahun: Int,
    ): Double

    /**
     * Counts only the same year and months strictly before bulan. When nothing matches, COALESCE
     * returns 0.0 instead of null.
     */
    @Query("SELECT COALESCE(SUM(kredit), 0) FROM saldoAkun WHERE kodeAkun = :kodeAkun AND tahun = :tahun AND bulan < :bulan")
    suspend fun sumKreditBefore(
        kodeAkun: String,
        bulan: Int,
        tahun: Int,
    ): Double

    /**
     * Sums every earlier year for the account. Adding sumDebitBefore for the same bulan and tahun
     * gives all debit recorded before that period.
     */
    @Query("SELECT COALESCE(SUM(debit), 0) FROM saldoAkun WHERE kodeAkun = :kodeAkun AND tahun < :tahun")
    suspend fun sumDebitYearBefore(kodeAkun: String, tahun: Int): Double

    @Query("SELECT COALESCE(SUM(kredit), 0) FROM saldoAkun WHERE kodeAkun = :kodeAkun AND tahun < :tahun")
    suspend fun sumKreditYearBefore(kodeAkun: String, tahun: Int): Double

    @Query("SELECT * FROM saldoAkun WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<SaldoAkunEntity>

    /**
     * With lastVersion 0, rows still at version 0 are returned as well. With lastVersion 5, only
     * versions 6 and up are returned. Soft-deleted rows are left out.
     */
    @Query("SELECT * FROM saldoAkun WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0)) AND isDeleted = 0 ORDER BY rowVersion ASC")
    suspend fun selectAfter(lastVersion: Long): List<SaldoAkunEntity>

    @Query("SELECT MAX(rowVersion) FROM saldoAkun")
    suspend fun getMaxRowVersion(): Long?

    @Query("DELETE FROM saldoAkun WHERE bulan = :bulan AND tahun = :tahun")
    suspend fun deleteByPeriode(bulan: Int, tahun: Int)

    /**
     * Leaves isSynced and rowVersion as they are, so selectUnsynced and selectAfter do not pick up
     * a close or reopen on their own.
     */
    @Query("UPDATE saldoAkun SET isClosed = 1 WHERE bulan = :bulan AND tahun = :tahun")
    suspend fun closePeriode(bulan: Int, tahun: Int)

    @Query("UPDATE saldoAkun SET isClosed = 0 WHERE bulan = :bulan AND tahun = :tahun")
    suspend fun openPeriode(bulan: Int, tahun: Int)

    @Query("UPDATE saldoAkun SET isSynced = :isSynced WHERE id = :id")
    suspend fun updateSyncStatus(id: Long, isSynced: Int)
}
