package snr.keikopos.shared.repository

import snr.keikopos.models.StockOpnameModel

/**
 * Eksekusi remote save.
 */
internal suspend fun saveTransactionOnServer(
    server: StockOpnameRepository,
    model: StockOpnameModel
) {
    // No result is checked here, so only exceptions thrown by saveTransaction reach the caller.
    server.saveTransaction(model)
}
