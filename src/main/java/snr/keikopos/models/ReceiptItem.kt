/*
 * Immutable receipt line; every field has a default, so ReceiptItem() yields konversi 1.0, bkp
 * true and lokasi null.
 */
package snr.keikopos.models

data class ReceiptItem(
    val no: Int = 0,
    val kodeBarang: String = "",
    val namaBarang: String = "",
    val qty: Double = 0.0,
    val satuan: String = "",
    val harga: Double = 0.0,
    val subTotal: Double = 0.0,
    val subDiscount: Double = 0.0,
    val lokasi: String? = null,
    val bkp: Boolean = true,
    val konversi: Double = 1.0
)
