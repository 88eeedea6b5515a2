/*
 * Declares two top-level constants: a status string and a false flag.
 */
package snr.keikopos.shared.ppob

const val STATUS_TIDAK_DIVERIFIKASI = "TIDAK_DIVERIFIKASI"

const val PPOB_DUKUNG_TANYA_PELANGGAN = false
