package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.HutangEntity
import snr.keikopos.models.HutangModel
import snr.keikopos.models.toModel

/**
 * Maps every upstream emission to models in order, one emission out per emission in; an empty list
 * stays empty.
 */
class LocalHutangRepositoryGetHutangFlow(private val upstream: Flow<List<HutangEntity>>) : Flow<List<HutangModel>> {
    override suspend fun collect(collector: FlowCollector<List<HutangModel>>) {
        upstream.collect { value ->
            collector.emit(value.map { it.toModel() })
        }
    }

}
