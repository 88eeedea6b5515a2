package snr.keikopos.shared.repository

/** Batas jumlah baris detail nota per batch. */
private const val MAKS_NOTA_DETAIL_BATCH = 100
