package snr.keikopos.models

import kotlinx.serialization.Serializable

/** Baris detail pemakaian stok; header-nya StockUseHeadModel. */
@Serializable
data class StockUseModel(
    val id: String,
    val noTrx: String? = null,
    val idx: Int? = null,
    val tanggal: String? = null,
    val kodeBarang: String? = null,
    val namaBarang: String? = null,
    val hpp: Double? = null,
    val qty: Double? = null,
    val subTotal: Double? = null,
    val pointused: Double? = null,
    val rowVersion: Long = 0,
    val isDeleted: Boolean = false
)
