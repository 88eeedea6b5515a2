/*
 * Records voided sales in a local DAO and keeps them in step with an optional remote
 * JualVoidRepository. saveTransaction either writes to the server first and stores the row as
 * synced, or stores it unsynced and then tries a push. uploadUnsynced later retries the rows still
 * unsynced. downloadDelta pulls server rows newer than a cursor built from the highest local
 * rowVersion. getAfter answers the same kind of version query from the local table.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.first
import snr.keikopos.db.dao.JualVoidDao
import snr.keikopos.models.JualVoidModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

class LocalJualVoidRepository(
    private val dao: JualVoidDao,
    private val remoteSource: JualVoidRepository? = null
) : JualVoidRepository {

    override suspend fun saveTransaction(model: JualVoidModel) {
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan riwayat void ${model.noTrx}: klien LAN tidak punya jalur server.")
            // If this server write throws, the method stops before the local upsert, so nothing is
            // stored on this device and the exception reaches the caller.
            kirimKeServer("riwayat void ${model.noTrx}") { saveJualVoidTransaction(server, model) }
        }
        dao.upsert(model.toEntity().copy(
            rowVersion = versiSimpanOperator(model.rowVersion),
            isSynced = if (langsungServer) 1 else 0
        ))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                val ok = pushJalurSimpan("riwayat void ${model.noTrx}") { saveJualVoidTransaction(remoteSource, model) }
                // Only a non-null result from pushJalurSimpan marks the row synced. A null result
                // or a caught exception leaves it unsynced for uploadUnsynced to retry.
                if (ok != null) dao.updateSyncStatus(model.id, 1, null)
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun getAll(): List<JualVoidModel> = dao.selectAll().first().map { it.toModel() }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val unsynced = dao.selectUnsynced()
        if (unsynced.isEmpty()) return
        var successCount = 0
        // The server takes voids one at a time; a failed row stays unsynced and the rest go on.
        unsynced.forEach { item ->
            try {
                saveJualVoidTransaction(server, item.toModel())
                // Passes the row's own serverId when marking it synced, while the save path passes
                // null.
                dao.updateSyncStatus(item.id, 1, item.serverId)
                successCount++
            } catch (e: Exception) {
                println("Sync JualVoid ${item.noTrx} failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Sync JualVoid ${item.noTrx} failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("JualVoid", successCount)
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        // An empty table starts the cursor from 0.
        val lastVersion = versiKursorAman(dao.getMaxRowVersion() ?: 0L)
        val remoteItems = server.getAfter(lastVersion)
        if (remoteItems.isNotEmpty()) {
            dao.upsert(remoteItems.map {
                // A server row without a positive rowVersion gets the current time in
                // milliseconds. Every pulled row is stored as synced, so uploadUnsynced does not
                // push it back.
                it.toEntity().copy(rowVersion = if (it.rowVersion > 0L) it.rowVersion else System.currentTimeMillis(), isSynced = 1)
            })
            SyncTracker.addRetrieved("JualVoid", remoteItems.size)
        }
    }

    override suspend fun getAfter(version: Long): List<JualVoidModel> =
        dao.selectAfter(version).map { it.toModel() }
}

// ═══════════════════════════════════════════════════════
// WRITE
// ═══════════════════════════════════════════════════════

suspend fun saveJualVoidTransaction(repo: JualVoidRepository, model: JualVoidModel) {
    repo.saveTransaction(model)
}
