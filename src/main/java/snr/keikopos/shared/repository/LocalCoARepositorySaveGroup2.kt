package snr.keikopos.shared.repository

import snr.keikopos.db.entities.AkunGroupEntity

/**
 * A single group goes through the batch save as a one-element list.
 */
internal fun localCoARepositorySaveGroup2(server: CoARepository, entity: AkunGroupEntity): suspend () -> Unit = {
    server.saveGroupBatch(listOf(entity))
}
