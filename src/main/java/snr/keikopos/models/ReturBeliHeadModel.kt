/*
 * Serializable record carrying a transaction header's identifiers, amounts, tax figures, payment
 * details and row-version and deletion flags, with only id and noTrx required.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent when decoding and take those defaults. Nominal, tunai,
 * nonTunai and nominalPotong fall back to null, while dpp, ppnRate, ppnAmount and totalBayar fall
 * back to 0.0.
 */
@Serializable
data class ReturBeliHeadModel(
    val id: String,
    val noTrx: String,
    val tanggal: String? = null,
    val supplier: String? = null,
    val namaSupplier: String? = null,
    val nominal: Double? = null,
    val dpp: Double? = 0.0,
    val ppnRate: Double? = 0.0,
    val ppnAmount: Double? = 0.0,
    val totalBayar: Double? = 0.0,
    val tunai: Double? = null,
    val nonTunai: Double? = null,
    val bank: String? = null,
    val metodeBayar: String? = null,
    val noBG: String? = null,
    val tglBG: String? = null,
    val jatuhTempoBG: String? = null,
    val bankBG: String? = null,
    val tipePpn: String? = "EXCLUDED",
    val noFakturPotong: String? = null,
    val nominalPotong: Double? = null,
    val userId: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Boolean = false,
)
