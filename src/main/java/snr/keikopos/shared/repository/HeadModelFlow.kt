package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.TransferStockHeadEntity
import snr.keikopos.models.TransferStockHeadModel
import snr.keikopos.models.toModel

/**
 * Maps each emitted list of entities to models, lazily: nothing runs until collected, and each
 * collection collects the source flow again.
 */
class HeadModelFlow(private val flow: Flow<List<TransferStockHeadEntity>>) :
    Flow<List<TransferStockHeadModel>> {
    override suspend fun collect(collector: FlowCollector<List<TransferStockHeadModel>>) {

        flow.collect {
            // Emits one mapped list per source list, keeping order; an empty source list gives an
            // empty list.
            collector.emit(
                it.map { entity ->
                    entity.toModel()
                }
            )
        }

    }
}
