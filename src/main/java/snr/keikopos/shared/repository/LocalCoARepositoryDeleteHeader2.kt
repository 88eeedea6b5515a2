package snr.keikopos.shared.repository

/**
 * Deferred delete; no server call happens while building the lambda.
 */
internal fun localCoARepositoryDeleteHeader2(server: CoARepository, id: Int): suspend () -> Unit = {
    server.deleteHeader(id)
}
