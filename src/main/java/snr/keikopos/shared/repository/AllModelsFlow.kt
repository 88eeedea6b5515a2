package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import snr.keikopos.db.entities.MopulPrepaidEntity
import snr.keikopos.models.MopulPrepaidModel
import snr.keikopos.models.toModel

/**
 * Maps every emitted entity list to models one-to-one, keeping order; an empty list emits an empty
 * list.
 */
internal fun allModelsFlow(source: Flow<List<MopulPrepaidEntity>>): Flow<List<MopulPrepaidModel>> =
    source.map { entities ->
        entities.map { it.toModel() }
    }
