package snr.keikopos.models

import kotlinx.serialization.Serializable

/** Harga bertingkat per satuan/qty untuk satu kode barang. */
@Serializable
data class BarangMultiPriceModel(
    val id: String,
    val kode: String? = null,
    val satuan: String? = null,
    val qty: Double? = null,
    val harga: Double? = null,
    val hargaGab: Double? = null,
    val barcode: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0
)
