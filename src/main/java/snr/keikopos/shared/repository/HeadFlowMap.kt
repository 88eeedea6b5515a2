package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.StockUseHeadEntity
import snr.keikopos.models.StockUseHeadModel

// Convert Entity to Model
class HeadFlowMap(private val source: Flow<List<StockUseHeadEntity>>) :
    Flow<List<StockUseHeadModel>> {

    /**
     * Mapping is lazy: nothing is read from the source until collect runs, once per collector.
     */
    override suspend fun collect(collector: FlowCollector<List<StockUseHeadModel>>) {

        source.collect(HeadFlowMapCollector(collector))

    }

}
