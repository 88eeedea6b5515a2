/*
 * Holds one transfer detail row as a serializable data class, where only id is required and the
 * other fields default to null or zero.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * When decoding, a field absent from the input takes its default, while a missing id fails.
 */
@Serializable
data class TransferStockDetailModel(
    val id: String,
    val noTrx: String? = null,
    val idx: Int? = null,
    val tanggal: String? = null,
    val kodeBarang: String? = null,
    val namaBarang: String? = null,
    val hpp: Double? = null,
    val qty: Double? = null,
    val satuan: String? = null,
    val satuan2: String? = null,
    val konversi: Double? = null,
    val lokasiAsal: String? = null,
    val lokasiTujuan: String? = null,
    val varianId: String? = null,
    val noBatch: String? = null,
    val tglExpired: String? = null,
    val unitId: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0
)
