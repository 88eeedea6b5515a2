package snr.keikopos.shared.repository

import snr.keikopos.models.BarangVarianModel

/** Meneruskan penyimpanan daftar varian barang ke repository server. */
internal class LocalBarangRepositorySaveBarangVarian2(
    private val server: BarangRepository,
    private val list: List<BarangVarianModel>
) {
    /**
     * The whole list is forwarded unchanged in a single server call; errors are not caught here.
     */
    suspend operator fun invoke() {
        server.saveBarangVarian(list)
    }
}
