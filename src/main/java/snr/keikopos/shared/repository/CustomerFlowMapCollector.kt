package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.CustomerEntity
import snr.keikopos.models.CustomerModel
import snr.keikopos.models.toModel

/**
 * Adapts a collector of models so it can receive entity lists, converting each emitted list
 * element by element.
 */
class CustomerFlowMapCollector(
    private val collector: FlowCollector<List<CustomerModel>>,
) : FlowCollector<List<CustomerEntity>> {
    override suspend fun emit(value: List<CustomerEntity>) {
        // Order and size of the list are kept; an empty entity list emits an empty model list.
        collector.emit(value.map { it.toModel() })
    }
}
