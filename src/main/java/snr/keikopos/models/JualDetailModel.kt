/*
 * Immutable serializable record for one detail row keyed by id and noTrx, where every other field
 * is optional, pointEnabled defaults to 1, and rowVersion and isDeleted default to 0.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization decoding fails when id or noTrx is absent, while absent fields that have
 * defaults take those defaults.
 */
@Serializable
data class JualDetailModel(
    val id: String,
    val noTrx: String,
    val tanggal: String? = null,
    val idx: Int? = null,
    val jenis: String? = null,
    val kodeBarang: String? = null,
    val namaBarang: String? = null,
    val hpp: Double? = null,
    val harga: Double? = null,
    val discount: Double? = null,
    val qty: Double? = null,
    val satuan: String? = null,
    val subHpp: Double? = null,
    val subTotal: Double? = null,
    val subDiscount: Double? = null,
    val bkp: Int? = null,
    val pointEnabled: Int? = 1,
    val satuan2: String? = null,
    val konversi: Double? = null,
    val lokasi: String? = null,
    val varianId: String? = null,
    val noBatch: String? = null,
    val tglExpired: String? = null,
    val unitId: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0
)
