/*
 * Holds a payment amount split into its cash and non-cash parts.
 */
package snr.keikopos.shared.penjualan

data class PisahBayar(val tunai: Double, val nonTunai: Double)
