package snr.keikopos.db.maintenance

/** Satu baris hasil pratinjau koreksi `point_trx` penjualan. */
data class PratinjauNotaPoint(
    val noTrx: String,
    val tanggal: String?,
    val kodeCustomer: String,
    val namaCustomer: String?,
    /** point_trx yang tercatat sekarang. */
    val pointLama: Double,
    /** Point hasil koreksi. */
    val pointBaru: Double
)
