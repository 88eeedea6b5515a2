package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.PecahStockHeadEntity
import snr.keikopos.models.PecahStockHeadModel
import snr.keikopos.models.toModel

class LocalPecahStockRepositoryHeadFlowCollector(
    private val thisUnsafeFlow: FlowCollector<List<PecahStockHeadModel>>
) : FlowCollector<List<PecahStockHeadEntity>> {
    /**
     * Maps every entity list to models one to one, so an empty list still emits an empty list
     * downstream.
     */
    override suspend fun emit(value: List<PecahStockHeadEntity>) {
        thisUnsafeFlow.emit(
            value.map {
                it.toModel()
            }
        )
    }
}
