package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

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
}
