/*
 * Describes one stock-use transaction header as a serializable, immutable value record.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Decoding requires only id and noTrx; any omitted field takes its default, such as null,
 * rowVersion 0 or isDeleted false.
 */
@Serializable
data class StockUseHeadModel(
    val id: String,
    val noTrx: String,
    val tanggal: String? = null,

    //relasi ke customer
    val customer: String? = null,
    val namaCustomer: String? = null,

    val total: Double? = null,
    val pointused: Double? = null,
    val userId: String? = null,

    val rowVersion: Long = 0,
    val isDeleted: Boolean = false
)
