/*
 * Reads and writes Piutang rows through Room. A row is voided by setting isDeleted rather than
 * being removed, so most reads filter on isDeleted = 0. Screens page with selectPaged and take the
 * total from countFiltered. Sync code reads rows with isSynced = 0, marks them, and pulls changes
 * in rowVersion order.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.PiutangEntity

@Dao
interface PiutangDao {
    @Upsert
    suspend fun upsert(piutang: PiutangEntity)

    /**
     * The Flow emits a new list each time Room sees the Piutang table change, with the newest
     * tanggal first.
     */
    @Query("SELECT * FROM Piutang WHERE isDeleted = 0 ORDER BY tanggal DESC")
    fun selectAll(): Flow<List<PiutangEntity>>

    /**
     * Voided rows are returned too, and the result is null when no row has the id.
     */
    @Query("SELECT * FROM Piutang WHERE id = :id")
    suspend fun selectById(id: String): PiutangEntity?

    @Query(
        """
        SELECT * FROM Piutang
        WHERE ((:includeVoid = 1) OR isDeleted = 0)
          AND (LOWER(noTrx) LIKE LOWER('%' || :search || '%') OR LOWER(namaCustomer) LIKE LOWER('%' || :search || '%'))
          AND (:from IS NULL OR tanggal >= :from)
          AND (:to IS NULL OR tanggal <= :to)
        ORDER BY tanggal DESC
        LIMIT :limit OFFSET :offset
        """
    )
    /**
     * When includeVoid is true, voided rows are kept. The search is a case-insensitive substring
     * match, so an empty search matches every row with a non-null noTrx. tanggal is compared as
     * text, and a null bound is left open. Example: limit 20 with offset 40 returns rows 41 to 60.
     */
    suspend fun selectPaged(search: String, from: String?, to: String?, includeVoid: Boolean, limit: Long, offset: Long): List<PiutangEntity>

    @Query(
        """
        SELECT COUNT(*) FROM Piutang
        WHERE ((:includeVoid = 1) OR isDeleted = 0)
          AND (LOWER(noTrx) LIKE LOWER('%' || :search || '%') OR LOWER(namaCustomer) LIKE LOWER('%' || :search || '%'))
          AND (:from IS NULL OR tanggal >= :from)
          AND (:to IS NULL OR tanggal <= :to)
        """
    )
    /**
     * This uses the same WHERE as selectPaged so that the total agrees with the pages, and the two
     * must be changed together.
     */
    suspend fun countFiltered(search: String, from: String?, to: String?, includeVoid: Boolean): Long

    /**
     * Voided rows are included, so a void is pushed as well.
     */
    @Query("SELECT * FROM Piutang WHERE isSynced = 0")
    suspend fun selectUnsynced(): List<PiutangEntity>

    @Query("UPDATE Piutang SET isSynced = :isSynced, serverId = :serverId WHERE id = :id")
    suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?)

    @Query("SELECT MAX(rowVersion) FROM Piutang")
    suspend fun getMaxRowVersion(): Long?

    @Query("SELECT MAX(noTrx) FROM Piutang WHERE noTrx LIKE :prefix || '%'")
    suspend fun getMaxNoTrxWithPrefix(prefix: String): String?

    @Query("""
        SELECT * FROM Piutang
        WHERE (rowVersion > :lastVersion OR (rowVersion = 0 AND :lastVersion = 0))
          AND rowVersion >= :cutoff
        ORDER BY rowVersion ASC
    """)
    /**
     * Returns rows above lastVersion in ascending order, plus rows still at 0 when lastVersion is
     * 0; cutoff is a floor for both. Example: lastVersion 0 with cutoff 1 drops the rows at 0.
     */
    suspend fun selectAfterWithCutoff(lastVersion: Long, cutoff: Long): List<PiutangEntity>

    /** Total pembayaran piutang non-void dalam periode. */
    @Query(
        """
        SELECT COALESCE(SUM(bayar), 0.0) FROM Piutang
        WHERE isDeleted = 0
          AND (:from IS NULL OR tanggal >= :from)
          AND (:to IS NULL OR tanggal <= :to)
        """
    )
    /**
     * COALESCE turns the NULL of an empty match into 0.0.
     */
    suspend fun sumBayarByPeriod(from: String?, to: String?): Double

    /** Total pembayaran piutang non-void yang terkait dengan 1 nomor nota (jualId). */
    @Query("SELECT COALESCE(SUM(bayar), 0.0) FROM Piutang WHERE isDeleted = 0 AND jualId = :noFaktur")
    suspend fun sumBayarPerFaktur(noFaktur: String): Double

    /** Total pembayaran piutang non-void untuk customer TANPA nomor nota. */
    @Query("SELECT COALESCE(SUM(bayar), 0.0) FROM Piutang WHERE customer = :kode AND (jualId IS NULL) AND isDeleted = 0")
    suspend fun sumBayarNonNotaByCustomer(kode: String): Double
}
