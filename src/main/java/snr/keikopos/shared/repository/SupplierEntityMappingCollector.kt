package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.SupplierEntity
import snr.keikopos.models.SupplierModel
import snr.keikopos.models.toModel

/**
 * Maps each emitted list of entities to models, in order, and forwards it; an empty list is
 * forwarded as an empty list.
 */
class SupplierEntityMappingCollector( private val downstream : FlowCollector<List<SupplierModel>>) : FlowCollector<List<SupplierEntity>> {
    override suspend fun emit(value : List<SupplierEntity>) {
        downstream.emit(value.map { it.toModel() })
    }
}
