package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Immutable serializable record. Only id and noTrx lack a default, so decoding fails when either
 * is missing. Any other absent field takes its default: null for most, 0.0 for the point, change,
 * tax and payment amounts, "EXCLUDED" for tipePpn, and 0 for rowVersion and isDeleted.
 */
@Serializable
data class JualHeadModel(
    val id: String,
    val serverId: String? = null,
    val noTrx: String,
    val tanggal: String? = null,
    val jTempo: String? = null,
    val noOrder: String? = null,
    val customer: String? = null,
    val namaCustomer: String? = null,
    val total: Double? = null,
    val discount: Double? = null,
    val discAkhir: Double? = null,
    val charge: Double? = null,
    val bayar: Double? = null,
    val sisa: Double? = null,
    val sisaFaktur: Double? = null,
    val lunas: Boolean? = null,
    val tunai: Double? = null,
    val nonTunai: Double? = null,
    val bank: String? = null,
    val pointPay: Double? = 0.0,
    val pointGet: Double? = 0.0,
    val change: Double? = 0.0,
    val dpp: Double? = 0.0,
    val ppnRate: Double? = 0.0,
    val ppnAmount: Double? = 0.0,
    val totalBayar: Double? = 0.0,
    val tipePpn: String? = "EXCLUDED",
    val userId: String? = null,
    val metodeBayar: String? = null,
    val noBG: String? = null,
    val tglBG: String? = null,
    val jatuhTempoBG: String? = null,
    val bankBG: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val syncError: String? = null
) {

    /**
     * Repeats only the id, sisaFaktur and lunas fields of the outer record, with the same names
     * and nullability. Only id is required when decoding; the other two default to null.
     */
    @Serializable
    data class BayarPiutang(
        val id: String,
        val sisaFaktur: Double? = null,
        val lunas: Boolean? = null,
        )
}
