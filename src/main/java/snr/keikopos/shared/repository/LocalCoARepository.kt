package snr.keikopos.shared.repository

/**
 * Baris server boleh diadopsi bila baris lokal tidak berstatus belum-sinkron (0),
 * atau versi lokalnya lebih lama dari versi server.
 */
fun bolehAdopsiBarisServer(
    syncedLokal: Int?,
    versiLokal: Long?,
    versiServer: Long
): Boolean = if (syncedLokal == 0) (versiLokal ?: 0L) < versiServer else true
