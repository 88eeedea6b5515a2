package snr.keikopos.shared.repository

import snr.keikopos.db.entities.JurnalDetailEntity
import snr.keikopos.db.entities.JurnalHeadEntity
import snr.keikopos.models.JurnalTransactionDto
import snr.keikopos.models.toModel

suspend fun updateJurnalHeadAndDetails(
    repository: JurnalRepository,
    head: JurnalHeadEntity,
    details: List<JurnalDetailEntity>,
    removedDetails: List<JurnalDetailEntity>
) {
    // Removed details ride in the same transaction as the kept ones, so both sides upload together
    // or not at all.
    repository.uploadJurnalBatch(listOf(
        JurnalTransactionDto(
            head.toModel(),
            (details + removedDetails).map { it.toModel() }
        )
    ))
}
