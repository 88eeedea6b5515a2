/*
 * Immutable serializable record where only id and noTrx are required; every other field defaults
 * to null or zero.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * When decoding, absent optional keys take these defaults instead of causing an error.
 */
@Serializable
data class PecahStockHeadModel(
    val id: String,
    val noTrx: String,
    val tanggal: String? = null,
    val lokasi: String? = null,
    val totalNilai: Double? = null,
    val totalItem: Int? = null,
    val keterangan: String? = null,
    val userId: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0
)
