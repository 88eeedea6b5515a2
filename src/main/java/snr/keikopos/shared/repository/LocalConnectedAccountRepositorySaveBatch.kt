package snr.keikopos.shared.repository

import snr.keikopos.db.entities.ConnectedAccountEntity

/**
 * Maps every entity to a reset copy; an empty list is still passed on to saveBatch.
 */
internal suspend fun saveConnectedAccountBatch(server: RemoteConnectedAccountRepository, list: List<ConnectedAccountEntity>) {
    // Each server copy always goes out with the sync status reset to 0
    server.saveBatch(list.map { it.copy(syncStatus = 0) })
}
