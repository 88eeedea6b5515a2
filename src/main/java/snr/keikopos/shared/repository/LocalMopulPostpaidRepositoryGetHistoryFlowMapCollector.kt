package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.MopulPostpaidEntity
import snr.keikopos.models.MopulPostpaidModel
import snr.keikopos.models.toModel

class LocalMopulPostpaidRepositoryGetHistoryFlowMapCollector(private val FlowCollector: FlowCollector<List<MopulPostpaidModel>>) :
    FlowCollector<List<MopulPostpaidEntity>> {
    override suspend fun emit(value: List<MopulPostpaidEntity>) {
        // Converts every entity in order; an empty list still emits, so downstream sees an empty
        // history.
        FlowCollector.emit(value.map { it.toModel() })
    }
}
