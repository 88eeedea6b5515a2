/*
 * Serializable data record where only id and noTrx are required, and every other field defaults to
 * null, zero or false.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Decoding accepts input that lacks any defaulted field and fills in its default.
 */
@Serializable
data class CardDetailModel (
    val id: String,
    val noTrx: String,
    val jenisKartu: String? = null,
    val noAccount: String? = null,
    val bank: String? = null,
    val nomorKartu: String? = null,
    val nominal: Double? = null,
    val tanggal: String? = null,
    val penerbit: String? = null,
    val holder: String? = null,
    val userId: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Boolean = false
)
