package snr.keikopos.shared.repository

/**
 * Eksekusi remote delete. Throw bila server bukan 2xx.
 */
internal suspend fun deleteTransactionOnServer(
    server: StockOpnameRepository,
    id: String
) {
    val ok = server.deleteTransaction(id)
    // A false result from the server becomes an exception, so callers cannot mistake a rejected
    // delete for success.
    if (!ok) throw IllegalStateException("server menolak (HTTP non-2xx)")
}
