/*
 * Immutable data class row pairing a kode with Double qty and hpp.
 */
package snr.keikopos.shared.operasional

data class BarisBahanPakai(val kode: String, val qty: Double, val hpp: Double)
