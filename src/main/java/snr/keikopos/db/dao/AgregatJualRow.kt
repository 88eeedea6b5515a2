/*
 * Plain value holder for one row of summed sale amounts, with the sale count kept as Long.
 */
package snr.keikopos.db.dao

data class AgregatJualRow(
    val totalSales: Double,
    val countSales: Long,
    val diskon: Double,
    val charge: Double,
    val subTotal: Double,
    val nonTunai: Double,
    val sisa: Double
)
