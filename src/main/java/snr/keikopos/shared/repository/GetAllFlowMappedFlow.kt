package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.StockOpnameEntity
import snr.keikopos.models.StockOpnameModel

/**
 * Mapped Flow: collect delegate ke flow entity, lalu map -> StockOpnameModel.
 */
internal class GetAllFlowMappedFlow(
    private val upstream: Flow<List<StockOpnameEntity>>
) : Flow<List<StockOpnameModel>> {
    override suspend fun collect(collector: FlowCollector<List<StockOpnameModel>>) {
        // Each collect starts a fresh upstream collection with its own mapping collector, so
        // nothing is shared between collectors.
        upstream.collect(GetAllFlowMapCollector(collector))
    }
}
