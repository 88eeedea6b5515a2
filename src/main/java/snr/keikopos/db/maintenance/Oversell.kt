/*
 * Immutable record of a code, location, transaction number, stock and Long timestamp.
 */
package snr.keikopos.db.maintenance

data class Oversell(
    val kode: String,
    val lokasi: String,
    val noTrx: String,
    val stok: Double,
    val waktu: Long,
)
