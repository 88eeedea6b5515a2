package snr.keikopos.shared.repository

/**
 * Wraps the call in a lambda so the delete runs only when the returned task is invoked, not when
 * it is built.
 */
internal fun deleteTransactionTask(server: BiayaOperasionalRepository, id: String): suspend () -> Boolean =
    { server.deleteTransaction(id) }
