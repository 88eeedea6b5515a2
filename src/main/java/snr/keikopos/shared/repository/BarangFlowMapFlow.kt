package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.BarangEntity
import snr.keikopos.models.BarangModel

/** Flow daftar BarangEntity yang dipetakan menjadi flow daftar BarangModel. */
class BarangFlowMapFlow(
    private val source: Flow<List<BarangEntity>>
) : Flow<List<BarangModel>> {
    /**
     * Mapping runs only while a collector is collecting; each collect call starts a fresh
     * collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<List<BarangModel>>) {
        source.collect(BarangFlowMapCollector(collector))
    }
}
