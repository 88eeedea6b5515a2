package snr.keikopos.shared.laporan

/**
 * Total kas masuk dan keluar dari transaksi kas manual.
 */
data class JurnalKasManual(
    val masuk: Double,
    val keluar: Double
)
