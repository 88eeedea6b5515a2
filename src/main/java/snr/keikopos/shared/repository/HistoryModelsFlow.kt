package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import snr.keikopos.db.entities.MopulPrepaidEntity
import snr.keikopos.models.MopulPrepaidModel
import snr.keikopos.models.toModel

/**
 * Converts each emitted entity list to models in the same order; filtering is left to the source
 * flow.
 */
internal fun historyModelsFlow(
    source: Flow<List<MopulPrepaidEntity>>,
): Flow<List<MopulPrepaidModel>> = source.map { entities ->
    entities.map { it.toModel() }
}
