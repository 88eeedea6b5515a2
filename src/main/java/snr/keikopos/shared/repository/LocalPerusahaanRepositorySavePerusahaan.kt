package snr.keikopos.shared.repository

import snr.keikopos.models.PerusahaanModel

internal class LocalPerusahaanRepositorySavePerusahaan(
    private val server: PerusahaanRepository,
    private val model: PerusahaanModel
) {
    /**
     * Saves the model given at construction; building a new instance is needed per save.
     */
    suspend operator fun invoke() =
        server.savePerusahaan(model)
}
