package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.LokasiEntity
import snr.keikopos.models.LokasiModel
import snr.keikopos.models.toModel

internal class LocalLokasiRepositoryLokasiFlowMapCollector<T>(
    private val downstream: FlowCollector<List<LokasiModel>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Unchecked cast: a value that is not a List of LokasiEntity throws ClassCastException
        // here. Each entity maps one-to-one, so order and size are kept.
        return downstream.emit(value = (value as List<LokasiEntity>).map { it.toModel() })
    }
}
