package snr.keikopos.db.maintenance

/**
 * Hasil penghapusan barang dorman.
 *
 * @property diminta jumlah barang yang diminta untuk dihapus
 * @property dihapus jumlah yang benar-benar dihapus
 * @property kode kode barang yang dihapus
 */
data class HasilHapusBarangDorman(
    val diminta: Int,
    val dihapus: Int,
    val kode: List<String>
)
