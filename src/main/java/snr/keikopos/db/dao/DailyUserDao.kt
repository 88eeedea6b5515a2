/*
 * Defines the Room queries behind a per-user daily sales summary table, R_Sales_DailyUser, and the
 * per-user, per-day totals used to fill it from the sales, purchase, receivable, payable, expense,
 * return and cash tables. Every date filter compares only the first ten characters of tanggal and
 * of the argument. A stored timestamp with a time part therefore matches a bare date argument, as
 * long as both share the same leading format. Summary rows are pushed through
 * selectUnsyncedDailyUser and updateSyncStatusDailyUser, and pulled by version through selectAfter
 * and getMaxVersion.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import snr.keikopos.db.entities.DailyUserEntity

/**
 * Room generates the implementation. All period and aggregate queries skip soft-deleted rows with
 * isDeleted = 0. The id, sync, version, update and delete-all queries do not apply that filter.
 * The nullable Double sums return null rather than 0 when no rows match, because SQL SUM over an
 * empty set is NULL. Callers must default those results themselves.
 */
@Dao
interface DailyUserDao {
    /**
     * Inserts the row, or updates it when a row with the same primary key already exists. Writing
     * a recomputed summary under an existing id therefore overwrites it instead of failing.
     */
    @Upsert
    suspend fun upsert(entity: DailyUserEntity)

    /**
     * Wrapping tanggal in substr means the comparison works on computed text, not the stored
     * column. An index on tanggal cannot narrow the scan, so each call reads the whole table.
     */
    @Query("SELECT * FROM R_Sales_DailyUser WHERE substr(tanggal,1,10) = substr(:date,1,10) AND isDeleted = 0")
    suspend fun selectByDate(date: String): List<DailyUserEntity>

    /**
     * Returns null when no row has this id. Soft-deleted rows are still returned, since there is
     * no isDeleted filter here.
     */
    @Query("SELECT * FROM R_Sales_DailyUser WHERE id = :id")
    suspend fun selectById(id: String): DailyUserEntity?

    @Query("SELECT * FROM R_Sales_DailyUser WHERE substr(tanggal,1,10) >= substr(:dari,1,10) AND substr(tanggal,1,10) <= substr(:sampai,1,10) AND isDeleted = 0 ORDER BY tanggal, userId")
    suspend fun selectPeriode(dari: String, sampai: String): List<DailyUserEntity>

    // Ambil semua user yang punya transaksi jual di tanggal ini
    @Query("SELECT DISTINCT userId FROM JualHead WHERE substr(tanggal,1,10) = substr(:date,1,10) AND isDeleted = 0 AND userId IS NOT NULL AND userId != ''")
    suspend fun selectDistinctJualUserIds(date: String): List<String>

    // ===== SALES =====
    @Query("SELECT SUM(total) FROM JualHead WHERE substr(tanggal,1,10) = substr(:date,1,10) AND LOWER(userId) = LOWER(:userId) AND isDeleted = 0")
    suspend fun sumJual(date: String, userId: String): Double?

    @Query("SELECT SUM(tunai) FROM JualHead WHERE substr(tanggal,1,10) = substr(:date,1,10) AND LOWER(userId) = LOWER(:userId) AND isDeleted = 0")
    suspend fun sumJualTunai(date: String, userId: String): Double?

    @Query("SELECT SUM(nonTunai) FROM JualHead WHERE substr(tanggal,1,10) = substr(:date,1,10) AND LOWER(userId) = LOWER(:userId) AND isDeleted = 0")
    suspend fun sumJualNonTunai(date: String, userId: String): Double?

    // ===== PIUTANG =====
    @Query("SELECT SUM(sisaFaktur) FROM JualHead WHERE substr(tanggal,1,10) = substr(:date,1,10) AND LOWER(userId) = LOWER(:userId) AND isDeleted = 0 AND sisaFaktur > 0")
    suspend fun sumJualKredit(date: String, userId: String): Double?

    @Query("SELECT SUM(bayar) FROM Piutang WHERE substr(tanggal,1,10) = substr(:date,1,10) AND LOWER(userId) = LOWER(:userId) AND isDeleted = 0")
    suspend fun sumPiutang(date: String, userId: String): Double?

    @Query("SELECT SUM(tunai) FROM Piutang WHERE substr(tanggal,1,10) = substr(:date,1,10) AND LOWER(userId) = LOWER(:userId) AND isDeleted = 0")
    suspend fun sumPiutangTunai(date: String, userId: String): Double?

    @Query("SELECT SUM(nonTunai) FROM Piutang WHERE substr(tanggal,1,10) = substr(:date,1,10) AND LOWER(userId) = LOWER(:userId) AND isDeleted = 0")
    suspend fun sumPiutangNonTunai(date: String, userId: String): Double?

    // ===== BELI =====
    @Query("SELECT SUM(total - COALESCE(discount, 0) - COALESCE(discAkhir, 0)) FROM BeliHead WHERE substr(tanggal,1,10) = substr(:date,1,10) AND LOWER(userId) = LOWER(:userId) AND isDeleted = 0")
    suspend fun sumBeli(date: String, userId: String): Double?

    @Query("SELECT SUM(tunai) FROM BeliHead WHERE substr(tanggal,1,10) = substr(:date,1,10) AND LOWER(userId) = LOWER(:userId) AND isDeleted = 0")
    suspend fun sumBeliTunai(date: String, userId: String): Double?

    @Query("SELECT SUM(nonTunai) FROM BeliHead WHERE substr(tanggal,1,10) = substr(:date,1,10) AND LOWER(userId) = LOWER(:userId) AND isDeleted = 0")
    suspend fun sumBeliNonTunai(date: String, userId: String): Double?

    // ===== HUTANG =====
    @Query("SELECT SUM(bayar) FROM Hutang WHERE substr(tanggal,1,10) = substr(:date,1,10) AND LOWER(userId) = LOWER(:userId) AND isDeleted = 0")
    suspend fun sumHutang(date: String, userId: String): Double?

    @Query("SELECT SUM(tunai) FROM Hutang WHERE substr(tanggal,1,10) = substr(:date,1,10) AND LOWER(userId) = LOWER(:userId) AND isDeleted = 0")
    suspend fun sumHutangTunai(date: String, userId: String): Double?

    @Query("SELECT SUM(nonTunai) FROM Hutang WHERE substr(tanggal,1,10) = substr(:date,1,10) AND LOWER(userId) = LOWER(:userId) AND isDeleted = 0")
    suspend fun sumHutangNonTunai(date: String, userId: String): Double?

    // ===== BIAYA =====
    @Query("SELECT SUM(jumlah) FROM BiayaOperasional WHERE substr(tanggal,1,10) = substr(:date,1,10) AND LOWER(userId) = LOWER(:userId) AND isDeleted = 0")
    suspend fun sumBiayaOperasional(date: String, userId: String): Double?

    @Query("SELECT SUM(tunai) FROM BiayaOperasional WHERE substr(tanggal,1,10) = substr(:date,1,10) AND LOWER(userId) = LOWER(:userId) AND isDeleted = 0")
    suspend fun sumBiayaOperasionalTunai(date: String, userId: String): Double?

    @Query("SELECT SUM(nonTunai) FROM BiayaOperasional WHERE substr(tanggal,1,10) = substr(:date,1,10) AND LOWER(userId) = LOWER(:userId) AND isDeleted = 0")
    suspend fun sumBiayaOperasionalNonTunai(date: String, userId: String): Double?

    // ===== RETUR =====
    @Query("SELECT SUM(nominal) FROM ReturJualHead WHERE substr(tanggal,1,10) = substr(:date,1,10) AND LOWER(userId) = LOWER(:userId) AND isDeleted = 0")
    suspend fun sumReturJual(date: String, userId: String): Double?

    @Query("SELECT SUM(tunai) FROM ReturJualHead WHERE substr(tanggal,1,10) = substr(:date,1,10) AND LOWER(userId) = LOWER(:userId) AND isDeleted = 0")
    suspend fun sumReturJualTunai(date: String, userId: String): Double?

    @Query("SELECT SUM(nonTunai) FROM ReturJualHead WHERE substr(tanggal,1,10) = substr(:date,1,10) AND LOWER(userId) = LOWER(:userId) AND isDeleted = 0")
    suspend fun sumReturJualNonTunai(date: String, userId: String): Double?

    @Query("SELECT SUM(total) FROM ReturBeliHead WHERE substr(tanggal,1,10) = substr(:date,1,10) AND LOWER(userId) = LOWER(:userId) AND isDeleted = 0")
    suspend fun sumReturBeli(date: String, userId: String): Double?

    @Query("SELECT SUM(tunai) FROM ReturBeliHead WHERE substr(tanggal,1,10) = substr(:date,1,10) AND LOWER(userId) = LOWER(:userId) AND isDeleted = 0")
    suspend fun sumReturBeliTunai(date: String, userId: String): Double?

    @Query("SELECT SUM(nonTunai) FROM ReturBeliHead WHERE substr(tanggal,1,10) = substr(:date,1,10) AND LOWER(userId) = LOWER(:userId) AND isDeleted = 0")
    suspend fun sumReturBeliNonTunai(date: String, userId: String): Double?

    @Query("DELETE FROM R_Sales_DailyUser")
    suspend fun deleteAll()

    /**
     * No isDeleted filter is applied, so soft-deleted summaries that are unsynced are returned
     * too. This lets deletions be sent like any other change.
     */
    @Query("SELECT * FROM R_Sales_DailyUser WHERE isSynced = 0")
    suspend fun selectUnsyncedDailyUser(): List<DailyUserEntity>

    /**
     * Returns rows newer than the given version, with one special case when the argument is 0.
     * With 0, rows at version 0 are also returned alongside every positive version. With 5, only
     * versions 6 and above come back, and version-0 rows are left out.
     */
    @Query("SELECT * FROM R_Sales_DailyUser WHERE (version > :version OR (version = 0 AND :version = 0))")
    suspend fun selectAfter(version: Long): List<DailyUserEntity>

    /**
     * Returns null on an empty table, since MAX over no rows is NULL.
     */
    @Query("SELECT MAX(version) FROM R_Sales_DailyUser")
    suspend fun getMaxVersion(): Long?

    @Query("UPDATE R_Sales_DailyUser SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatusDailyUser(id: String, isSynced: Int, serverId: String?)
    // Total kas keluar/masuk per user
    @Query("SELECT COALESCE(SUM(jumlah), 0) FROM KasKeluar WHERE userId = :userId AND substr(tanggal,1,10) = substr(:date,1,10) AND isDeleted = 0")
    suspend fun sumKasKeluarByUser(userId: String, date: String): Double

    /**
     * COALESCE turns an empty match into 0, so this and sumKasKeluarByUser return a non-null
     * Double. Unlike the sum queries above, userId is compared exactly, not through LOWER. The
     * parameters also come in the order userId, date rather than date, userId.
     */
    @Query("SELECT COALESCE(SUM(jumlah), 0) FROM KasMasuk WHERE userId = :userId AND substr(tanggal,1,10) = substr(:date,1,10) AND isDeleted = 0")
    suspend fun sumKasMasukByUser(userId: String, date: String): Double
}
