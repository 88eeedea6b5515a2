/*
 * Holds a flat set of named figures, including counts, as nullable Doubles in one serializable
 * value object with no logic of its own.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization can decode input that leaves out any
 * key, and that figure stays null. Callers must null-check each value, and counts such as
 * countSales are also typed Double.
 */
@Serializable
data class DashboardModel(
    val totalSales:Double? = null,
    val diskon :Double? = null,
    val retur :Double? = null,
    val subTotal :Double? = null,
    val hpp :Double? = null,
    val hppRetur :Double? = null,
    val labaKotor :Double? = null,
    val biayaOperasional :Double? = null,
    val stokOpname :Double? = null,
    val labaBersih :Double? = null,
    val penerimaanPiutang :Double? = null,
    val sureCharge :Double? = null,
    val cardSales :Double? = null,
    val jualKredit :Double? = null,
    val bayarHutang :Double? = null,
    val beliCash :Double? = null,
    val countSales:Double? = null,
    val itemBarang:Double? = null,
    val nilaiStok:Double? = null,
    val countCustomer:Double? = null,
    val totalPiutang :Double? = null,
    val countSupplier:Double? = null,
    val totalHutang :Double? = null,
    val kasKeluar :Double? = null,
    val kasMasuk :Double? = null

)
