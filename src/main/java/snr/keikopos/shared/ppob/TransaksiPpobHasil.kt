/*
 * Declares the result fields shared by PPOB transactions such as TransaksiPpob.
 */
package snr.keikopos.shared.ppob

interface TransaksiPpobHasil {
    val refId: String
    val status: StatusPpob
    val pesan: String?
    val saldo: Double?
}
