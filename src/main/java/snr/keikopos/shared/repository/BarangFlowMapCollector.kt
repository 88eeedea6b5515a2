package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.entities.BarangEntity
import snr.keikopos.models.BarangModel
import snr.keikopos.models.toModel

/** Memetakan tiap daftar BarangEntity menjadi daftar BarangModel lalu meneruskannya ke collector. */
internal class BarangFlowMapCollector(
    private val collector: FlowCollector<List<BarangModel>>
) : FlowCollector<List<BarangEntity>> {
    /**
     * Each upstream list is mapped in full and emitted once, so an empty entity list still reaches
     * the collector as an empty model list.
     */
    override suspend fun emit(value: List<BarangEntity>) {
        collector.emit(value.map { it.toModel() })
    }
}
