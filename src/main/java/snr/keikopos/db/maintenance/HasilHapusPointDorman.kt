package snr.keikopos.db.maintenance

/**
 * Hasil penghapusan point dorman.
 *
 * @property dicakup jumlah pelanggan yang diminta
 * @property diperbaiki jumlah yang benar-benar direset
 * @property totalPointDihapus total point yang terhapus dari pelanggan yang berhasil direset
 * @property kodeCustomer kode pelanggan yang di-reset point-nya
 */
data class HasilHapusPointDorman(
    val dicakup: Int,
    val diperbaiki: Int,
    val totalPointDihapus: Double,
    val kodeCustomer: List<String>
)
