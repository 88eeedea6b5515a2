package snr.keikopos.shared.repository

/**
 * Builds the delete call without running it, so the caller decides when it is sent.
 */
internal fun localCoARepositoryDeleteAkun2(server: CoARepository, kodeAkun: String): suspend () -> Unit = {
    server.deleteAkun(kodeAkun)
}
