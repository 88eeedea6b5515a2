/*
 * One named cash-flow line, with its amount as a Double.
 */
package snr.keikopos.shared.repository

data class ArusKasItem(val nama: String, val jumlah: Double)
