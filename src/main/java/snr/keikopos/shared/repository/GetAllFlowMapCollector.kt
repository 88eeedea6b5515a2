package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.StockOpnameEntity
import snr.keikopos.models.StockOpnameModel
import snr.keikopos.models.toModel

/** Konverter entity -> StockOpnameModel di sisi collect. */
internal class GetAllFlowMapCollector(
    private val downstream: FlowCollector<List<StockOpnameModel>>
) : FlowCollector<List<StockOpnameEntity>> {
    override suspend fun emit(value: List<StockOpnameEntity>) {
        // Every emitted list is mapped whole and in order; an empty entity list emits an empty
        // model list.
        downstream.emit(value.map { it.toModel() })
    }
}
