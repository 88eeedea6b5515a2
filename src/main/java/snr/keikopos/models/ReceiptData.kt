/*
 * Holds, as one immutable value, everything a receipt needs: its format, transaction and customer
 * fields, the item list, amounts and payments, point figures, reprint and credit flags, and store
 * details.
 */
package snr.keikopos.models

/**
 * Every property has a default, so callers pass only the named arguments they need, and copy()
 * yields a changed receipt. Optional text uses null, other text defaults to empty, and amounts
 * default to 0.0; nothing here computes totals or checks that they agree.
 */
data class ReceiptData(
    val format: ReceiptFormat      = ReceiptFormat.POS,
    val noTrx: String              = "",
    val customerNama: String       = "",
    val customerAlamat: String?    = null,
    val customerKtp: String?       = null,
    val customerNpwp: String?      = null,
    val jTempo: String?            = null,
    val items: List<ReceiptItem>   = emptyList(),
    val subtotal: Double           = 0.0,
    val discAkhir: Double          = 0.0,
    val discTotal: Double          = 0.0,
    val nonBkpTotal: Double        = 0.0,
    val dpp: Double               = 0.0,
    val ppnRate: Double           = 0.0,
    val ppnAmount: Double         = 0.0,
    val pajakDaerah: Double       = 0.0,
    val service: Double           = 0.0,
    val grandTotal: Double        = 0.0,
    val totalBayar: Double        = 0.0,
    val cash: Double              = 0.0,
    val card: Double              = 0.0,
    val kembali: Double           = 0.0,
    val berat: String?            = null,
    val pointSebelumnya: Double?  = null,
    val pointDidapat: Double      = 0.0,
    val pointDipakai: Double      = 0.0,
    val user: String              = "",
    val isReprint: Boolean        = false,
    val isKredit: Boolean         = false,
    val promoText: String?        = null,
    // Toko info
    val storeName: String         = "",
    val storeAddress: String      = "",
    val storePhone: String        = "",
    val storeNpwp: String         = "",
    val dateTimeStr: String       = "",
    val isPkp: Boolean            = false
)
