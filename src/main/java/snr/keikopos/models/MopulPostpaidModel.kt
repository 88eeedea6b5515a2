/*
 * Holds one postpaid transaction record as an immutable, serializable data class with its amounts,
 * references and dates.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * When decoding, only id must be present; any other missing field falls back to its default, which
 * is null or 0 for rowVersion.
 */
@Serializable
data class MopulPostpaidModel(
    val id: String,
    val trId: String? = null,
    val code: String? = null,
    val hp: String? = null,
    val trName: String? = null,
    val period: String? = null,
    val nominal: Double? = null,
    val admin: Double? = null,
    val denda: Double? = null,
    val refId: String? = null,
    val responseCode: String? = null,
    val message: String? = null,
    val price: Double? = null,
    val sellingPrice: Double? = null,
    val lembarTagihan: String? = null,
    val tglBayar: String? = null,
    val noref: String? = null,
    val tglInquiry: String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Boolean? = null
)
