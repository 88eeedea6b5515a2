package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.StockUseHeadEntity
import snr.keikopos.models.StockUseHeadModel
import snr.keikopos.models.toModel

// Convert  Entity to Model.
class HeadFlowMapCollector(private val thisUnsafeFlow: FlowCollector<List<StockUseHeadModel>>) :
    FlowCollector<List<StockUseHeadEntity>> {

    /**
     * Each emitted list is mapped element by element, so an empty entity list is forwarded as an
     * empty model list.
     */
    override suspend fun emit(value: List<StockUseHeadEntity>) {
        val map = value.map { it.toModel() }
        thisUnsafeFlow.emit(map)

    }

}
