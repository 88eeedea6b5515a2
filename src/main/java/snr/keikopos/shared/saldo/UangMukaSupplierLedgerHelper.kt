package snr.keikopos.shared.saldo

import androidx.room.useWriterConnection
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.dao.UangMukaSupplierDao

/**
 * Aturan pure untuk buku besar uang muka supplier.
 * Uang muka yang terkait transaksi beli yang di-void/dihapus dibebaskan lewat
 * [revertUangMukaForBeliVoid].
 */
object UangMukaSupplierLedgerHelper {
    fun hitungSisa(jumlah: Double, sudahDigunakan: Double): Double =
        (jumlah - sudahDigunakan).coerceAtLeast(0.0)

    fun isLunas(sisa: Double): Boolean = sisa <= 0.0

    /**
     * [sisaTersedia] = sisa uang muka yang masih bisa dipakai.
     * [kebutuhan] = sisa kewajiban faktur/beli (bisa 0 jika void).
     * @return pair(yang dipakai, sisa uang muka setelahnya)
     */
    fun hitungPemakaian(sisaTersedia: Double, kebutuhan: Double): Pair<Double, Double> {
        // If either side is zero or less, nothing is used and the available amount is returned
        // unchanged, even when it is negative.
        if (sisaTersedia <= 0.0 || kebutuhan <= 0.0) return Pair(0.0, sisaTersedia)
        // For example, available 300 and need 120 gives (120, 180).
        val pakai = minOf(sisaTersedia, kebutuhan)
        val sisaBaru = (sisaTersedia - pakai).coerceAtLeast(0.0)
        return Pair(pakai, sisaBaru)
    }

    /**
     * Bebaskan uang muka yang terkait transaksi beli yang di-void/dihapus.
     */
    suspend fun revertUangMukaForBeliVoid(
        beliNoTrx: String,
        uangMukaDao: UangMukaSupplierDao,
        rowVersion: Long = System.currentTimeMillis()
    ) {
        uangMukaDao.revertPenggunaanByNoTrx(beliNoTrx, rowVersion)
    }

    /** Bebaskan uang muka yang masih terikat pada transaksi beli yang sudah dihapus. */
    suspend fun reconcileOrphanUangMuka(db: KeikoDatabase): Int =
        db.useWriterConnection { tx ->
            var affectedRows = 0
            // Only rows tied to a soft-deleted BeliHead are reset. A null or empty noTrx is never
            // matched. Setting isSynced to 0 queues the reset rows for sync again.
            val sql = """
                UPDATE UangMukaSupplier 
                SET sudahDigunakan = 0.0, 
                    sisa = jumlah, 
                    noTrx = NULL, 
                    lunas = 0, 
                    isSynced = 0, 
                    rowVersion = ?
                WHERE isDeleted = 0 
                  AND noTrx IS NOT NULL 
                  AND noTrx != ''
                  AND noTrx IN (
                      SELECT noTrx FROM BeliHead WHERE isDeleted = 1
                  )
            """.trimIndent()
            tx.usePrepared(sql) { st ->
                st.bindLong(1, System.currentTimeMillis())
                st.step()
            }
            affectedRows = tx.usePrepared("SELECT changes()") { st -> st.step(); st.getLong(0).toInt() }
            affectedRows
        }
}
