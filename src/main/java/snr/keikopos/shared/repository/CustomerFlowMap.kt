package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.CustomerEntity
import snr.keikopos.models.CustomerModel

/**
 * Cold wrapper: each collect starts a new collection of the source, converting every emission to
 * models.
 */
class CustomerFlowMap(
    private val source: Flow<List<CustomerEntity>>,
) : Flow<List<CustomerModel>> {
    override suspend fun collect(collector: FlowCollector<List<CustomerModel>>) {
        source.collect(CustomerFlowMapCollector(collector))
    }
}
