/*
 * Sums the positive sisa over a supplier's undeleted BeliHead rows, using one prepared query on
 * the given Transactor.
 */
package snr.keikopos.shared.saldo

import androidx.room.Transactor

/** Saldo total hutang supplier = Σ BeliHead.sisa (nota belanja). */
internal suspend fun hitungTotalSisaHutang(tx: Transactor, kodeSupplier: String): Double {
    // The sisa > 0 filter drops zero or negative balances, so they never reduce the sum.
    val sql = "SELECT COALESCE(SUM(sisa), 0.0) FROM BeliHead WHERE supplier = ? AND isDeleted = 0 AND sisa > 0"
    var total = 0.0
    tx.usePrepared(sql) { st ->
        st.bindText(1, kodeSupplier)
        if (st.step()) total = st.getDouble(0)
    }
    return total
}
