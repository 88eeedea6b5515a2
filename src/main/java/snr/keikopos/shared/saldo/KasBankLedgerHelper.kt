/*
 * Adds up the posted, non-deleted journal debit and credit amounts for one account from a start
 * date, and optionally up to an end date, in one SQL query on the writer connection. The two
 * totals, with the opening balance and side flag, then go to SaldoAkunTurunan.hitungSaldoAkun,
 * whose result is returned.
 */
package snr.keikopos.shared.saldo

import androidx.room.useWriterConnection
import snr.keikopos.db.KeikoDatabase

/**
 * Helper khusus untuk menghitung saldo mutasi Kas & Bank berdasarkan rentang waktu.
 */
object KasBankLedgerHelper {

    /**
     * Dates are compared as text against h.tanggal, so they must sort in stored order; a null or
     * blank tanggalSampai means no upper bound.
     */
    suspend fun hitungSaldoKasBank(
        db: KeikoDatabase,
        kodeAkun: String,
        tanggalMulai: String,
        tanggalSampai: String? = null,
        saldoAwal: Double = 0.0,
        isDebet: Boolean = true
    ): Double {

        return db.useWriterConnection { transactor ->

            // Siapkan filter tanggal jika tersedia
            val tanggalWhereClause = if (!tanggalSampai.isNullOrBlank()) {
                "AND h.tanggal <= ?"
            } else {
                ""
            }

            // COALESCE keeps each sum at 0.0 when no journal rows match.
            val sql = """
                SELECT 
                    COALESCE(SUM(d.debet), 0.0), 
                    COALESCE(SUM(d.kredit), 0.0)
                FROM JurnalDetail d
                JOIN JurnalHead h ON d.headId = h.id
                WHERE d.kodeAkun = ? 
                  AND h.isPosted = 1 
                  AND h.isDeleted = 0
                  AND h.tanggal >= ? $tanggalWhereClause
            """.trimIndent()

            var totalDebet = 0.0
            var totalKredit = 0.0

            transactor.usePrepared(sql) { statement ->
                // Parameter diikat dengan indeks 1-based (1, 2, 3)
                statement.bindText(1, kodeAkun)
                statement.bindText(2, tanggalMulai)

                // This check must match the one that builds the clause, or the bind index won't
                // match a placeholder.
                if (!tanggalSampai.isNullOrBlank()) {
                    statement.bindText(3, tanggalSampai)
                }

                if (statement.step()) {
                    // Kolom hasil dibaca dengan indeks 0-based (0, 1)
                    totalDebet = statement.getDouble(0)
                    totalKredit = statement.getDouble(1)
                }
            }

            SaldoAkunTurunan.hitungSaldoAkun(
                saldoAwal,
                totalDebet,
                totalKredit,
                isDebet
            )
        }
    }
}
