/*
 * Serializable sales-return header. TransaksiMappers converts it to and from ReturJualHeadEntity,
 * turning the Boolean isDeleted into 1/0 and back.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * dpp, ppnRate, ppnAmount and totalBayar default to 0.0, while nominal, tunai and nonTunai default
 * to null. The BG and faktur-potong fields are optional strings and amounts.
 */
@Serializable
data class ReturJualHeadModel(
    val id: String,
    val noTrx: String,
    val tanggal: String? = null,
    val customer: String? = null,
    val namaCustomer: String? = null,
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
    val noFakturPotong: String? = null,
    val nominalPotong: Double? = null,
    val userId: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Boolean = false,
)
