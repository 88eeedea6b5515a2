package snr.keikopos.shared.operasional

/** Baris Item Terlaris. */
data class BarisTerlaris(val kode: String, val nama: String, val qty: Double, val nilai: Double)
