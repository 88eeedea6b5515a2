package snr.keikopos.shared.repository

internal class LocalPerusahaanRepositoryDeletePerusahaan(
    private val server: PerusahaanRepository
) {
    /**
     * Takes no id, so it deletes whatever single company record the repository holds.
     */
    suspend operator fun invoke() =
        server.deletePerusahaan()
}
