/*
 * Immutable data class row holding a nama, an Int nota count and a Double nilai.
 */
package snr.keikopos.shared.operasional

data class BarisBelanja(val nama: String, val jumlahNota: Int, val nilai: Double)
