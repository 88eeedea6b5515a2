package snr.keikopos.shared.repository

import snr.keikopos.db.entities.MopulPostpaidEntity
import snr.keikopos.models.toModel

// Forwards the stored entity to the server repository as a model.
suspend fun MopulPostpaidRepository.saveTransaction(entity: MopulPostpaidEntity) {
    // Resolves to the model overload, not this extension, so the call does not recurse.
    saveTransaction(entity.toModel())
}
