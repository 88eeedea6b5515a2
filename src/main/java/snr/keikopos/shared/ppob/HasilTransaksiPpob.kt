package snr.keikopos.shared.ppob

/**
 * Hasil transaksi PPOB.
 *
 * @property transaksi data transaksi.
 * @property saldo saldo PPOB setelah transaksi, null jika tidak tersedia.
 */
data class HasilTransaksiPpob(
    val transaksi: TransaksiPpobHasil,
    val saldo: Double? = null
)
