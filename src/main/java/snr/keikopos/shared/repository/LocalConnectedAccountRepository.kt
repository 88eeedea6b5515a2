package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow

import snr.keikopos.db.dao.ConnectedAccountDao
import snr.keikopos.db.entities.ConnectedAccountEntity
import snr.keikopos.models.toEntity

/**
 * LocalConnectedAccountRepository: reads come from the local DAO.
 * Writes go to the server first when direct-write mode is on, then to the local DAO.
 */
class LocalConnectedAccountRepository(
    private val connectedAccountDao: ConnectedAccountDao,
    private val remoteSource: RemoteConnectedAccountRepository? = null
) : ConnectedAccountRepository {

    override fun getAll(): Flow<List<ConnectedAccountEntity>> =
        connectedAccountDao.selectAll()

    override suspend fun getByFunctionCode(functionCode: String): ConnectedAccountEntity? =
        connectedAccountDao.selectByFunctionCode(functionCode)

    override suspend fun getByKodeAkun(kodeAkun: String): List<ConnectedAccountEntity> =
        connectedAccountDao.selectByKodeAkun(kodeAkun)

    override suspend fun save(entity: ConnectedAccountEntity) {
        if (tulisLangsungKeServer()) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan pemetaan akun ${entity.id}: klien LAN tidak punya jalur server.")
            kirimKeServer("simpan pemetaan akun ${entity.id}") { saveConnectedAccount(server, entity) }
        }
        // The server write, when required, runs first and any exception stops here, so the local
        // row is written only after the server accepted it. isSynced 0 marks it for
        // uploadUnsynced.
        connectedAccountDao.upsert(entity.copy(isSynced = 0))
        SyncKick.minta()
    }

    override suspend fun saveBatch(list: List<ConnectedAccountEntity>) {
        // An empty list skips the server and the missing-remote check entirely.
        if (tulisLangsungKeServer() && list.isNotEmpty()) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan ${list.size} pemetaan akun: klien LAN tidak punya jalur server.")
            kirimKeServer("simpan ${list.size} pemetaan akun") { saveConnectedAccountBatch(server, list) }
        }
        // Local upserts go in chunks of 500; 1,200 rows make three calls of 500, 500 and 200.
        list.chunked(500).forEach { chunk ->
            connectedAccountDao.upsertAll(chunk.map { it.copy(isSynced = 0) })
        }
    }

    override suspend fun deleteAll() {
        connectedAccountDao.deleteAll()
        SyncKick.minta()
    }

    override suspend fun downloadDelta() {
        val remote = remoteSource ?: return
        // Null means no rows locally yet; version 0 then fetches every remote row after it.
        val maxVersion = versiKursorAman(connectedAccountDao.getMaxRowVersion() ?: 0L)
        val remoteDeltas = remote.getAfter(maxVersion)
        if (remoteDeltas.isEmpty()) return

        // functionCode is a business-unique key — adopt existing local id before upsert
        val resolved = remoteDeltas.map { model ->
            val existing = connectedAccountDao.selectByFunctionCode(model.functionCode)
            // Same id means the row is already the same record, so no remapping is needed.
            if (existing != null && existing.id != model.id) {
                // Reuse the local id so the upsert overwrites the existing row
                model.toEntity().copy(id = existing.id, isSynced = 1)
            } else {
                model.toEntity().copy(isSynced = 1)
            }
        }

        // One upsert for all deltas; the batch is not chunked like saveBatch's local write, so a
        // large delta goes in as a single call.
        connectedAccountDao.upsertAll(resolved)
        SyncTracker.addRetrieved("ConnectedAccount", resolved.size)
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val remote = remoteSource ?: return
        val unsynced = connectedAccountDao.selectUnsynced()
        if (unsynced.isEmpty()) return

        var successCount = 0
        // Batches of 100 are sent independently; a failing batch is logged and left at status 0
        // for a later run while the others still count.
        unsynced.chunked(100).forEach { batch ->
            try {
                remote.saveBatch(batch)
                // Rows are marked synced only after their batch's saveBatch returned without
                // throwing.
                batch.forEach { connectedAccountDao.updateSyncStatus(it.id, 1) }
                successCount += batch.size
            } catch (e: Exception) {
                println("[ConnectedAccount] Upload failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "[ConnectedAccount] Upload failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) {
            SyncTracker.addUploaded("ConnectedAccount", successCount)
        }
    }
}

/**
 * Sends a copy to the server, so the local entity's own sync status is left unchanged by this
 * call.
 */
internal suspend fun saveConnectedAccount(server: RemoteConnectedAccountRepository, entity: ConnectedAccountEntity) {
    // The server copy always goes out with the sync status reset to 0
    server.save(entity.copy(isSynced = 0))
}

/**
 * Maps every entity to a reset copy; an empty list is still passed on to saveBatch.
 */
internal suspend fun saveConnectedAccountBatch(server: RemoteConnectedAccountRepository, list: List<ConnectedAccountEntity>) {
    // Each server copy always goes out with the sync status reset to 0
    server.saveBatch(list.map { it.copy(isSynced = 0) })
}
