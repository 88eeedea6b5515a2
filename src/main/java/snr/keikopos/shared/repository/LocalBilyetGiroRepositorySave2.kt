package snr.keikopos.shared.repository

import snr.keikopos.db.entities.BilyetGiroEntity

/**
 * Returns a deferred call: nothing reaches the server until the returned lambda is invoked.
 */
internal fun localBilyetGiroRepositorySave2(
    server: BilyetGiroRepository,
    item: BilyetGiroEntity
): suspend () -> Unit = {
    server.saveBatch(listOf(item))
}
