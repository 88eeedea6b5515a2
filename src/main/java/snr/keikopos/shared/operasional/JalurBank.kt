/*
 * Immutable value record pairing a code and name with two Double amounts.
 */
package snr.keikopos.shared.operasional

data class JalurBank(
    val kode: String,
    val nama: String,
    val masuk: Double,
    val keluar: Double,
)
