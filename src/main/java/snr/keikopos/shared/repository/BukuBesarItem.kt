/*
 * Data class for one row: three text fields and three Double amounts.
 */
package snr.keikopos.shared.repository

data class BukuBesarItem(
    val tanggal: String,
    val noTrx: String,
    val keterangan: String,
    val debet: Double,
    val kredit: Double,
    val saldoBerjalan: Double
)
