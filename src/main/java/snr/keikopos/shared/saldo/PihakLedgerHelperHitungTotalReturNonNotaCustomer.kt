package snr.keikopos.shared.saldo

import androidx.room.Transactor

/** Total retur penjualan customer yang belum dipotongkan ke faktur (noFakturPotong kosong). */
internal suspend fun hitungTotalReturNonNotaCustomer(tx: Transactor, kodeCustomer: String): Double {
    // A blank noFakturPotong counts as unlinked just like NULL, so both forms of "not yet applied"
    // are summed.
    val sql = "SELECT COALESCE(SUM(nominal), 0.0) FROM ReturJualHead WHERE customer = ? AND (noFakturPotong IS NULL OR noFakturPotong = '') AND isDeleted = 0"
    var total = 0.0
    tx.usePrepared(sql) { st ->
        st.bindText(1, kodeCustomer)
        if (st.step()) total = st.getDouble(0)
    }
    return total
}
