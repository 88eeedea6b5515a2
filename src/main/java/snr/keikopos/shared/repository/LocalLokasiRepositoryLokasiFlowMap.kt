package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.LokasiEntity
import snr.keikopos.models.LokasiModel

internal class LocalLokasiRepositoryLokasiFlowMap(
    private val thisUnsafeTransform: Flow<List<LokasiEntity>>
) : Flow<List<LokasiModel>> {

    /**
     * Cold: each collect starts a fresh collection of the entity flow, and every emitted list is
     * converted before reaching the collector. An empty list arrives as an empty list.
     */
    override suspend fun collect(collector: FlowCollector<List<LokasiModel>>) {
        return thisUnsafeTransform
            .collect(
                collector = LocalLokasiRepositoryLokasiFlowMapCollector(downstream = collector)
            )
    }
}
