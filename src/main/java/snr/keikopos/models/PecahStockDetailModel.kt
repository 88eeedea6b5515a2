/*
 * Holds one serializable detail row, where only id is required and every other field has a
 * default.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * When decoding, missing fields take their defaults: jenis becomes SUMBER, rowVersion and
 * isDeleted become 0, and the rest become null.
 */
@Serializable
data class PecahStockDetailModel(
    val id: String,
    val noTrx: String? = null,
    val idx: Int? = null,
    val jenis: String = "SUMBER",
    val tanggal: String? = null,
    val kodeBarang: String? = null,
    val namaBarang: String? = null,
    val hpp: Double? = null,
    val qty: Double? = null,
    val satuan: String? = null,
    val subTotal: Double? = null,
    val lokasi: String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
)
