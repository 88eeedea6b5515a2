package snr.keikopos.shared.operasional

import snr.keikopos.db.entities.CustomerEntity
import snr.keikopos.db.entities.JualHeadEntity
import snr.keikopos.db.entities.SupplierEntity

/**
 * Paket data yang dibutuhkan untuk menghitung laporan tagihan.
 */
data class DataTagihan(
    val customer: List<CustomerEntity> = emptyList(),
    val supplier: List<SupplierEntity> = emptyList(),
    val jualHeads: List<JualHeadEntity> = emptyList(),
    /**
     * Tanggal "hari ini" dalam bentuk string.
     */
    val hariIni: String
)
