package snr.keikopos.shared.operasional

import snr.keikopos.db.entities.ProductionOrderEntity
import snr.keikopos.db.entities.ProductionOverheadCostEntity
import snr.keikopos.db.entities.ProductionPaymentEntity
import snr.keikopos.db.entities.ProductionPlanEntity
import snr.keikopos.db.entities.ProductionResultEntity
import snr.keikopos.db.entities.ProductionReturnEntity

// ==================== DATA PRODUKSI ====================

data class DataProduksi(
    val spk: List<ProductionOrderEntity> = emptyList(),
    val rencana: List<ProductionPlanEntity> = emptyList(),
    val hasil: List<ProductionResultEntity> = emptyList(),
    val bahan: List<BarisBahanPakai> = emptyList(),
    val overhead: List<ProductionOverheadCostEntity> = emptyList(),
    val retur: List<ProductionReturnEntity> = emptyList(),
    val bayar: List<ProductionPaymentEntity> = emptyList(),
    val batasBaris: Int = 500
)
