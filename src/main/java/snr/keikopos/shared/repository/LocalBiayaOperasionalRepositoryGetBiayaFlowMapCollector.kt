package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.BiayaOperasionalEntity
import snr.keikopos.models.BiayaOperasionalModel
import snr.keikopos.models.toModel

/**
 * A [FlowCollector] that converts each emitted list of entities to models before passing it downstream.
 *
 * @param thisUnsafeFlow The downstream collector that receives the converted lists
 */
class LocalBiayaOperasionalRepositoryGetBiayaFlowMapCollector constructor(
    private val thisUnsafeFlow: FlowCollector<List<BiayaOperasionalModel>>
) : FlowCollector<List<BiayaOperasionalEntity>> {

    /**
     * Each emitted list is converted whole and forwarded as one new list; an empty list passes
     * through as an empty list.
     */
    override suspend fun emit(value: List<BiayaOperasionalEntity>) {

        val mappedValue = value.map {
            it.toModel()
        }
        // Downstream emission suspends until the receiving collector finishes, preserving emission
        // order.
        thisUnsafeFlow.emit(mappedValue)
    }
}
