package snr.keikopos.shared.repository

/**
 * The restore runs only when the returned task is invoked, returning the repository's result.
 */
internal fun undeleteTransactionTask(server: BiayaOperasionalRepository, id: String): suspend () -> Boolean =
    { server.undeleteTransaction(id) }
