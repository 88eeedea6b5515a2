package snr.keikopos.db.maintenance

/**
 * Hasil penghapusan point dorman.
 *
 * @property diminta jumlah pelanggan yang diminta
 * @property diperbaiki jumlah yang benar-benar direset
 * @property totalPointDihapus total point yang terhapus dari pelanggan yang berhasil direset
 * @property kode kode pelanggan yang di-reset point-nya
 */
data class HasilHapusPointDorman(
    val diminta: Int,
    val diperbaiki: Int,
    val totalPointDihapus: Double,
    val kode: List<String>
)
