/*
 * Stores discount override records locally and mirrors them to an optional remote repository.
 * saveTransaction either writes to the server first and stores the row as synced, or stores it
 * unsynced and tries one push. uploadUnsynced later posts any unsynced row one by one.
 * downloadDelta pulls rows newer than the highest local rowVersion and stores them as synced.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.dao.DiskonOverrideDao
import snr.keikopos.models.DiskonOverrideModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

class LocalDiskonOverrideRepository(
    private val dao: DiskonOverrideDao,
    private val remoteSource: DiskonOverrideRepository? = null
) : DiskonOverrideRepository {

    override suspend fun saveTransaction(model: DiskonOverrideModel) {
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            // Direct mode without a remote throws before anything is stored.
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan override diskon ${model.noTrx}: klien LAN tidak punya jalur server.")
            kirimKeServer("override diskon ${model.noTrx}") { server.saveTransaction(model) }
        }
        dao.upsert(model.toEntity().copy(
            rowVersion = versiSimpanOperator(model.rowVersion),
            isSynced = if (langsungServer) 1 else 0
        ))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                val ok = pushJalurSimpan("override diskon ${model.noTrx}") { remoteSource.saveTransaction(model) }
                // A non-null push result marks the row synced by id, with a null serverId.
                if (ok != null) dao.updateSyncStatus(model.id, 1, null)
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun getAfter(version: Long): List<DiskonOverrideModel> =
        dao.selectAfter(version).map { it.toModel() }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        val lastVersion = versiKursorAman(dao.getMaxRowVersion() ?: 0L)
        val remoteItems = server.getAfter(lastVersion)
        if (remoteItems.isNotEmpty()) {
            dao.upsert(remoteItems.map {
                // A missing rowVersion of 0 or less is replaced by the current time in
                // milliseconds.
                it.toEntity().copy(rowVersion = if (it.rowVersion > 0L) it.rowVersion else System.currentTimeMillis(), isSynced = 1)
            })
            SyncTracker.addRetrieved("DiskonOverride", remoteItems.size)
        }
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val unsynced = dao.selectUnsynced()
        if (unsynced.isEmpty()) return
        var successCount = 0
        // Each row is sent on its own; a failure is logged and leaves only that row unsynced.
        unsynced.forEach { item ->
            try {
                server.saveTransaction(item.toModel())
                dao.updateSyncStatus(item.id, 1, item.serverId)
                successCount++
            } catch (e: Exception) {
                println("Sync DiskonOverride ${item.id} failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Sync DiskonOverride ${item.id} failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("DiskonOverride", successCount)
    }
}
