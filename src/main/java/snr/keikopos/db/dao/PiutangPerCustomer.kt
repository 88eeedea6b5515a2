/*
 * Holds one customer code with its total sisa amount.
 */
package snr.keikopos.db.dao

data class PiutangPerCustomer(
    val customer: String,
    val totalSisa: Double
)
