package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.MopulPostpaidEntity
import snr.keikopos.models.MopulPostpaidModel

/**
 * Cold flow: each collect call runs source again from the start and passes every emitted list
 * through the mapping collector.
 */
class LocalMopulPostpaidRepositoryGetHistoryFlowMap(private val source: Flow<List<MopulPostpaidEntity>>) :
    Flow<List<MopulPostpaidModel>> {
    override suspend fun collect(collector: FlowCollector<List<MopulPostpaidModel>>) {
        source.collect(LocalMopulPostpaidRepositoryGetHistoryFlowMapCollector(collector))
    }
}
