package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.SupplierEntity
import snr.keikopos.models.SupplierModel

/**
 * Cold flow: each collect call subscribes to upstream anew and maps every emission through
 * SupplierEntityMappingCollector.
 */
class SupplierEntityMappingFlow(
    private val upstream: Flow<List<SupplierEntity>>
): Flow<List<SupplierModel>> {
    override suspend fun collect(collector: FlowCollector<List<SupplierModel>>) {
        upstream.collect(
            SupplierEntityMappingCollector(collector)
        )
    }
}
