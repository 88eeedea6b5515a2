package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.PecahStockHeadEntity
import snr.keikopos.models.PecahStockHeadModel

class LocalPecahStockRepositoryHeadFlow(
    private val flow: Flow<List<PecahStockHeadEntity>>
) : Flow<List<PecahStockHeadModel>> {
    /**
     * Cold wrapper: each collect starts a fresh collection of the entity flow, converting through
     * the collector.
     */
    override suspend fun collect(collector: FlowCollector<List<PecahStockHeadModel>>) {
        flow.collect(
            LocalPecahStockRepositoryHeadFlowCollector(collector)
        )
    }
}
