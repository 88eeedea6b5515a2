/*
 * Holds one serializable row record with item, quantity, price, batch and expiry fields plus
 * rowVersion and isDeleted, where only id is required.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Through kotlinx.serialization, keys absent from the input take their defaults when decoded: bkp
 * becomes 0, rowVersion 0L, isDeleted false, and every other optional field null.
 */
@Serializable
data class ReturBeliModel(
    val id: String,
    val noTrx: String? = null,
    val tanggal: String? = null,
    val idx: Int? = null,
    val kodeBarang: String? = null,
    val namaBarang: String? = null,
    val qty: Double? = null,
    val satuan: String? = null,
    val harga: Double? = null,
    val subHarga: Double? = null,
    val keterangan: String? = null,
    val lokasi: String? = null,
    val varianId: String? = null,
    val noBatch: String? = null,
    val tglExpired: String? = null,
    val hpp: Double? = null,
    val bkp: Int? = 0,
    val satuan2: String? = null,
    val konversi: Double? = null,
    val unitId: String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Boolean = false
)
