package snr.keikopos.shared.repository

import snr.keikopos.db.entities.JurnalDetailEntity
import snr.keikopos.db.entities.JurnalHeadEntity
import snr.keikopos.models.JurnalTransactionDto
import snr.keikopos.models.toModel

/**
 * Deletion goes through the same batch upload as a save, carrying the tombstone head and details
 * as one transaction.
 */
suspend fun deleteJurnalHead(
    repository: JurnalRepository,
    headTombstone: JurnalHeadEntity,
    detailTombstone: List<JurnalDetailEntity>
) {
    repository.uploadJurnalBatch(listOf(
        JurnalTransactionDto(headTombstone.toModel(), detailTombstone.map { it.toModel() })
    ))
}
