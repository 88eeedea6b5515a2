package snr.keikopos.shared.repository

import snr.keikopos.db.entities.AkunCategoryEntity

/**
 * A single category goes through the batch save as a one-element list.
 */
internal fun localCoARepositorySaveCategory2(server: CoARepository, entity: AkunCategoryEntity): suspend () -> Unit = {
    server.saveCategoryBatch(listOf(entity))
}
