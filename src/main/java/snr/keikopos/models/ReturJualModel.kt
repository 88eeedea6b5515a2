/*
 * Holds one record as an immutable value that kotlinx.serialization can encode and decode; only id
 * is required.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * When a key is missing on decode, the field takes its default: null for most, 0 for bkp and
 * rowVersion, and false for isDeleted.
 */
@Serializable
data class ReturJualModel(
    val id: String,
    val noTrx: String? = null,
    val tanggal: String? = null,
    val idx: Int? = null,
    val kodeBarang: String? = null,
    val namaBarang: String? = null,
    val qty: Double? = null,
    val satuan: String? = null,
    val harga: Double? = null,
    val subHarga: Double? = null,
    val keterangan: String? = null,
    val lokasi: String? = null,
    val varianId: String? = null,
    val unitId: String? = null,
    val noBatch: String? = null,
    val tglExpired: String? = null,
    val subHpp: Double? = null,
    val bkp: Int? = 0,
    val satuan2: String? = null,
    val konversi: Double? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Boolean = false
)
