package snr.keikopos.shared.saldo

import androidx.room.Transactor

/** Total retur pembelian ke supplier yang belum dipotongkan ke faktur (noFakturPotong kosong). */
internal suspend fun hitungTotalReturNonNotaSupplier(tx: Transactor, kodeSupplier: String): Double {
    // Sums total rather than nominal; both NULL and empty noFakturPotong mean the return is not
    // yet applied to an invoice.
    val sql = "SELECT COALESCE(SUM(total), 0.0) FROM ReturBeliHead WHERE supplier = ? AND (noFakturPotong IS NULL OR noFakturPotong = '') AND isDeleted = 0"
    var total = 0.0
    tx.usePrepared(sql) { st ->
        st.bindText(1, kodeSupplier)
        if (st.step()) total = st.getDouble(0)
    }
    return total
}
