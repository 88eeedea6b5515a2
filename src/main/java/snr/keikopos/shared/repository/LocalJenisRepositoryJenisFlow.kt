package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.JenisEntity
import snr.keikopos.models.JenisModel
import snr.keikopos.models.toModel

/**
 * Cold flow: each collect starts a new upstream collection and converts every emitted entity list
 * to models, so an empty list emits an empty list.
 */
private class JenisFlow(
    private val upstream: Flow<List<JenisEntity>>
) : Flow<List<JenisModel>> {
    override suspend fun collect(collector: FlowCollector<List<JenisModel>>) {
        upstream.collect { list ->
            collector.emit(list.map { it.toModel() })
        }
    }
}
