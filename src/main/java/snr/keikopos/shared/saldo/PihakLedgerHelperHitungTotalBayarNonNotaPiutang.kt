/*
 * Sums bayar over a customer's undeleted Piutang rows that have no jualId, using one prepared
 * query on the given Transactor.
 */
package snr.keikopos.shared.saldo

import androidx.room.Transactor

/**
 * Total pelunasan piutang (tagihan) non-nota — jualId null.
 */
internal suspend fun hitungTotalBayarNonNotaPiutang(tx: Transactor, kodeCustomer: String): Double {
    val sql = "SELECT COALESCE(SUM(bayar), 0.0) FROM Piutang WHERE customer = ? AND jualId IS NULL AND isDeleted = 0"
    var total = 0.0
    tx.usePrepared(sql) { st ->
        st.bindText(1, kodeCustomer)
        // An aggregate query always returns one row, and COALESCE turns no matches into 0.0.
        if (st.step()) total = st.getDouble(0)
    }
    return total
}
