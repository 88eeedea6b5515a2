package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.PiutangEntity
import snr.keikopos.models.PiutangModel
import snr.keikopos.models.toModel

/**
 * Cold adapter: each collect starts a fresh collection of the entity flow, mapping every emitted
 * list whole, so empty lists pass through as empty.
 */
class PiutangModelFlow(private val flow: Flow<List<PiutangEntity>>) : Flow<List<PiutangModel>> {
    override suspend fun collect(collector: FlowCollector<List<PiutangModel>>) {
        flow.collect { entities -> collector.emit(entities.map { it.toModel() }) }
    }
}
