package snr.keikopos.shared.operasional

import snr.keikopos.db.entities.BarangUnitEntity
import snr.keikopos.db.entities.StockEntity
import snr.keikopos.models.v_BarangModel

// ==================== DATA STOK ====================

data class DataStok(
    val barang: List<v_BarangModel> = emptyList(),
    val unit: List<BarangUnitEntity> = emptyList(),
    val stokLokasi: List<StockEntity> = emptyList(),
    val terakhirJual: Map<String, String> = emptyMap(),
    val hariIni: String,
    val batasMenipis: Int = 8,
    val batasMati: Int = 5
)
