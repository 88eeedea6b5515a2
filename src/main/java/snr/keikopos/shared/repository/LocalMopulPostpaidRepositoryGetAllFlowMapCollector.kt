package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.MopulPostpaidEntity
import snr.keikopos.models.MopulPostpaidModel
import snr.keikopos.models.toModel

class LocalMopulPostpaidRepositoryGetAllFlowMapCollector(private val FlowCollector: FlowCollector<List<MopulPostpaidModel>>) :
    FlowCollector<List<MopulPostpaidEntity>> {
    override suspend fun emit(value: List<MopulPostpaidEntity>) {
        // Maps the whole list per emission, so an empty entity list is forwarded as an empty model
        // list, not skipped.
        FlowCollector.emit(value.map { it.toModel() })
    }
}
