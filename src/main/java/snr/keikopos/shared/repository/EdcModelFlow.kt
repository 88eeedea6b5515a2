package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.EDCEntity
import snr.keikopos.models.EDCModel
import snr.keikopos.models.toModel

/**
 * Maps each emitted entity list to models on collection; the flow is cold, so nothing runs until
 * it is collected, once per collector.
 */
internal class EdcModelFlow(
    private val source: Flow<List<EDCEntity>>
) : Flow<List<EDCModel>> {
    /**
     * An empty source list emits an empty model list rather than being skipped.
     */
    override suspend fun collect(collector: FlowCollector<List<EDCModel>>) {
        source.collect { entities ->
            collector.emit(entities.map { it.toModel() })
        }
    }
}
