package snr.keikopos.shared.repository

/**
 * Eksekusi remote undelete. Throw bila server bukan 2xx.
 */
internal suspend fun undeleteTransactionOnServer(
    server: StockOpnameRepository,
    id: String
) {
    val ok = server.undeleteTransaction(id)
    // A false result becomes an exception, matching the delete path, so a refused undelete is
    // never silently ignored.
    if (!ok) throw IllegalStateException("server menolak (HTTP non-2xx)")
}
