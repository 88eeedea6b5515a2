package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.MopulPostpaidEntity
import snr.keikopos.models.MopulPostpaidModel

/**
 * Cold flow: each collect call starts a fresh collection of source, and every entity list it emits
 * reaches the collector as a model list.
 */
class LocalMopulPostpaidRepositoryGetAllFlowMap(private val source: Flow<List<MopulPostpaidEntity>>) :
    Flow<List<MopulPostpaidModel>> {
    override suspend fun collect(collector: FlowCollector<List<MopulPostpaidModel>>) {
        source.collect(LocalMopulPostpaidRepositoryGetAllFlowMapCollector(collector))
    }
}
