package snr.keikopos.shared.repository

import snr.keikopos.db.entities.ConnectedAccountEntity

/**
 * Sends a copy to the server, so the local entity's own sync status is left unchanged by this
 * call.
 */
internal suspend fun saveConnectedAccount(server: RemoteConnectedAccountRepository, entity: ConnectedAccountEntity) {
    // The server copy always goes out with the sync status reset to 0
    server.save(entity.copy(syncStatus = 0))
}
