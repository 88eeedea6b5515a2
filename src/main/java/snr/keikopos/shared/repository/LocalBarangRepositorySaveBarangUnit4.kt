package snr.keikopos.shared.repository

import snr.keikopos.models.BarangUnitModel

/** Meneruskan penyimpanan daftar unit barang ke repository server. */
internal class LocalBarangRepositorySaveBarangUnit4(
    private val server: BarangRepository,
    private val list: List<BarangUnitModel>
) {
    /**
     * The whole list goes to the server in a single call, and any failure propagates to the
     * caller.
     */
    suspend operator fun invoke() {
        server.saveBarangUnit(list)
    }
}
