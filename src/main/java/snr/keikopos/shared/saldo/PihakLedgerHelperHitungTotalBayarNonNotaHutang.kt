/*
 * Sums bayar over a supplier's live Hutang rows that have no beliId; COALESCE turns an empty match
 * into 0.0, which is also total's starting value.
 */
package snr.keikopos.shared.saldo

import androidx.room.Transactor

/**
 * Total pembayaran hutang (supplier) non-nota — beliId null.
 */
internal suspend fun hitungTotalBayarNonNotaHutang(tx: Transactor, kodeSupplier: String): Double {
    val sql = "SELECT COALESCE(SUM(bayar), 0.0) FROM Hutang WHERE supplier = ? AND beliId IS NULL AND isDeleted = 0"
    var total = 0.0
    tx.usePrepared(sql) { st ->
        st.bindText(1, kodeSupplier)
        if (st.step()) total = st.getDouble(0)
    }
    return total
}
