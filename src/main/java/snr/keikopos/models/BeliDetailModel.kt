/*
 * Immutable serializable record for one detail row, keyed by id, with item, quantity, price and
 * batch fields.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Decoding requires only id; other missing keys take their defaults: null mostly, but 0 for bkp
 * and rowVersion, 0.0 for biayaPerolehan and false for isDeleted.
 */
@Serializable
data class BeliDetailModel(
    val id: String,
    val noTrx: String? = null,
    val idx: Int? = null,
    val tanggal: String? = null,
    val kodeBarang: String? = null,
    val namaBarang: String? = null,
    val hpp: Double? = null,
    val discount: Double? = null,
    val qty: Double? = null,
    val satuan: String? = null,
    val subTotal: Double? = null,
    val subDiscount: Double? = null,
    val bkp: Int? = 0,
    val satuan2: String? = null,
    val konversi: Double? = null,
    val lokasi: String? = null,
    val varianId: String? = null,
    val noBatch: String? = null,
    val tglExpired: String? = null,
    val biayaPerolehan: Double? = 0.0,
    val rowVersion: Long = 0,
    val isDeleted: Boolean = false
)
