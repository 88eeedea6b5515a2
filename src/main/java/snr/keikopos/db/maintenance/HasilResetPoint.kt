package snr.keikopos.db.maintenance

/**
 * Hasil reset loyalty-point sekali jalan.
 *
 * @param baris jumlah baris yang diubah.
 * @param totalPointSebelum jumlah point sebelum direset.
 */
data class HasilResetPoint(val baris: Int, val totalPointSebelum: Double)
