/*
 * Immutable serializable record where only id and noTrx are required; every other field defaults
 * to null, except rowVersion (0) and isDeleted (false).
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Decoded input that lacks an optional field gets that field's default instead of failing.
 */
@Serializable
data class StockOpnameModel(
    val id: String,
    val noTrx: String,
    val tanggal: String? = null,
    val kodeBarang: String? = null,
    val namaBarang: String? = null,
    val sebelum: Double? = null,
    val sekarang: Double? = null,
    val selisih: Double? = null,
    val hpp: Double? = null,
    val subTotal: Double? = null,
    val keterangan: String? = null,
    val lokasi: String? = null,
    val varianId: String? = null,
    val noBatch: String? = null,
    val unitId: String? = null,
    val userId: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Boolean = false
)
