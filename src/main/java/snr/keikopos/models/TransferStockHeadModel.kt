/*
 * Declares an immutable serializable record in which only id and noTrx must be supplied.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * When decoded, absent nullable fields become null, while missing rowVersion and isDeleted default
 * to zero.
 */
@Serializable
data class TransferStockHeadModel(
    val id: String,
    val noTrx: String,
    val tanggal: String? = null,
    val lokasiAsal: String? = null,
    val lokasiTujuan: String? = null,
    val total: Double? = null,
    val totalItem: Int? = null,
    val keterangan: String? = null,
    val userId: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0
)
