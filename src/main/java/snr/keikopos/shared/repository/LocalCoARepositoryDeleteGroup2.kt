package snr.keikopos.shared.repository

/**
 * Deferred delete; invoking the lambda twice sends the delete twice.
 */
internal fun localCoARepositoryDeleteGroup2(server: CoARepository, id: Int): suspend () -> Unit = {
    server.deleteGroup(id)
}
