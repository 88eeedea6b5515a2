package snr.keikopos.shared.repository

suspend fun deleteExpedisiFromServer(
    serverRepository: ExpedisiRepository,
    expedisiId: String
) {
    serverRepository.delete(expedisiId)
}
