package snr.keikopos.shared.repository

import snr.keikopos.db.entities.JurnalDetailEntity
import snr.keikopos.db.entities.JurnalHeadEntity
import snr.keikopos.models.JurnalTransactionDto
import snr.keikopos.models.toModel

// ═══════════════════════════════════════════════════════
// WRITE
// ═══════════════════════════════════════════════════════

suspend fun saveJurnalHeadAndDetails(
    repository: JurnalRepository,
    headBaru: JurnalHeadEntity,
    detailBaru: List<JurnalDetailEntity>,
    detailSisa: List<JurnalDetailEntity>
) {
    // New and remaining details travel in one transaction, new ones first; a detail present in
    // both lists is sent twice.
    repository.uploadJurnalBatch(listOf(
        JurnalTransactionDto(
            headBaru.toModel(),
            (detailBaru + detailSisa).map { it.toModel() }
        )
    ))
}
