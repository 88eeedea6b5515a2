/*
 * Sums the positive sisa over a customer's undeleted JualHead rows, using one prepared query on
 * the given Transactor.
 */
package snr.keikopos.shared.saldo

import androidx.room.Transactor

/**
 * Saldo total piutang customer = Σ JualHead.sisa (nota penjualan).
 */
internal suspend fun hitungTotalSisaPiutang(tx: Transactor, kodeCustomer: String): Double {
    val sql = "SELECT COALESCE(SUM(sisa), 0.0) FROM JualHead WHERE customer = ? AND isDeleted = 0 AND sisa > 0"
    var total = 0.0
    tx.usePrepared(sql) { st ->
        st.bindText(1, kodeCustomer)
        // When no rows match, the single result row is 0.0 through COALESCE.
        if (st.step()) total = st.getDouble(0)
    }
    return total
}
