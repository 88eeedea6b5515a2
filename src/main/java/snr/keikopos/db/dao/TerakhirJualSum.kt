/*
 * Holds one result row: a kodeBarang and a possibly null terakhir.
 */
package snr.keikopos.db.dao

data class TerakhirJualSum(
    val kodeBarang: String,

    val terakhir: String?
)
