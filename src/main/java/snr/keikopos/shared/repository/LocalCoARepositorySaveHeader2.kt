package snr.keikopos.shared.repository

import snr.keikopos.db.entities.AkunHeaderEntity

/**
 * A single header goes through the batch save as a one-element list.
 */
internal fun localCoARepositorySaveHeader2(server: CoARepository, entity: AkunHeaderEntity): suspend () -> Unit = {
    server.saveHeaderBatch(listOf(entity))
}
