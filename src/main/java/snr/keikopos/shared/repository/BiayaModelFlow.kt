package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.BiayaEntity
import snr.keikopos.models.BiayaModel
import snr.keikopos.models.toModel

/**
 * Maps each emitted entity list to models; emits once per source emission, an empty list stays
 * empty, and collection is cold, restarting the source.
 */
class BiayaModelFlow (
    private val source: Flow<List<BiayaEntity>>
): Flow<List<BiayaModel>> {
    override suspend fun collect(collector: FlowCollector<List<BiayaModel>>) {
        source.collect { list ->
            val models = list.map { it.toModel() }
            collector.emit(models)
        }
    }

}
