package snr.keikopos.shared.repository

import snr.keikopos.db.entities.AkunEntity

/**
 * A single account is wrapped in a one-element list to reuse the batch save.
 */
internal fun localCoARepositorySaveAkun2(server: CoARepository, entity: AkunEntity): suspend () -> Unit = {
    server.saveAkunBatch(listOf(entity))
}
