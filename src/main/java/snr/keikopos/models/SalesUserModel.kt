/*
 * Holds one serializable record of per-user money totals, where each amount is an optional Double,
 * plus a row version and a deletion flag.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Only id has no default, so decoding needs just id in the input; a missing rowVersion becomes 0,
 * a missing isDeleted becomes false and the other missing fields become null.
 */
@Serializable
data class SalesUserModel (
    val id: String,
    val userId: String? = null,
    val UserName: String? = null,
    val Modal: Double? = null,
    val Jual: Double? = null,
    val discount: Double? = null,
    val Charge: Double? = null,
    val PiutangOut: Double? = null,
    val PiutangIn: Double? = null,
    val Hutang: Double? = null,
    val KasKeluar: Double? = null,
    val Retur: Double? = null,
    val Card: Double? = null,
    val Cash: Double? = null,
    val Saldo: Double? = null,
    val Beli: Double? = null,
    val rowVersion: Long = 0,
    val isDeleted: Boolean = false
)
