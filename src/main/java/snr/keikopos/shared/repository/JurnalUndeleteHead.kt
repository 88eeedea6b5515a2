package snr.keikopos.shared.repository

import snr.keikopos.db.entities.JurnalDetailEntity
import snr.keikopos.db.entities.JurnalHeadEntity
import snr.keikopos.models.JurnalTransactionDto
import snr.keikopos.models.toModel

/**
 * Restoring reuses the batch upload, sending the live head and details as a single transaction.
 */
suspend fun undeleteJurnalHead(
    repository: JurnalRepository,
    headHidup: JurnalHeadEntity,
    detailHidup: List<JurnalDetailEntity>
) {
    repository.uploadJurnalBatch(listOf(
        JurnalTransactionDto(headHidup.toModel(), detailHidup.map { it.toModel() })
    ))
}
