/*
 * Holds one transaction header as an immutable kotlinx.serialization data class, where only id is
 * required and every other field has a default, so partial JSON still decodes.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * A missing key takes its default, so tipePpn becomes EXCLUDED and rowVersion 0. With default Json
 * settings, an explicit null is accepted only by the nullable fields, not by rowVersion or
 * isDeleted.
 */
@Serializable
data class BeliHeadModel(
    val id: String,
    val offlineId: String? = null,
    val noTrx: String? = null,
    val tanggal: String? = null,
    val jTempo: String? = null,
    val supplier: String? = null,
    val namaSupplier: String? = null,
    val total: Double? = null,
    val discount: Double? = null,
    val discAkhir: Double? = null,
    val tunai: Double? = null,
    val nonTunai: Double? = null,
    val bank: String? = null,
    val sisa: Double? = null,
    val sisaFaktur: Double? = null,
    val lunas: Boolean? = null,
    val dpp: Double? = 0.0,
    val ppnRate: Double? = 0.0,
    val ppnAmount: Double? = 0.0,
    val totalBayar: Double? = 0.0,
    val userId: String? = null,
    val noDo: String? = null,
    val biayaPerolehan: Double? = 0.0,
    val biayaPerolehanHutang: Double? = 0.0,
    val tipeBiayaPerolehan: String? = "CASH",
    val expedisiId: String? = null,
    val metodeBayar: String? = null,
    val noBG: String? = null,
    val tglBG: String? = null,
    val jatuhTempoBG: String? = null,
    val bankBG: String? = null,
    val tipePpn: String? = "EXCLUDED",
    val rowVersion: Long = 0,
    val isDeleted: Boolean = false
)
