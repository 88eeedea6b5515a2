/*
 * Stores supplier advance payments through the DAO, always reading locally, and writes them with
 * the same order as the other local repositories. When tulisLangsungKeServer() is true the server
 * call runs first and a throw there stops the local write. Otherwise the row is stored unsynced
 * and a best-effort push marks it synced on success. Rows from the server come in through
 * saveBatch as already synced, and both uploadUnsynced and downloadDelta use the DAO's rowVersion
 * and isSynced columns.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.dao.UangMukaSupplierDao
import snr.keikopos.db.entities.UangMukaSupplierEntity

class LocalUangMukaSupplierRepository(
    private val dao: UangMukaSupplierDao,
    private val remoteSource: UangMukaSupplierRepository? = null
) : UangMukaSupplierRepository {

    /**
     * The flow is taken once, when the repository is built.
     */
    override val allFlow: Flow<List<UangMukaSupplierEntity>> = dao.selectAllFlow()

    override suspend fun getAllList(): List<UangMukaSupplierEntity> = dao.selectAllList()

    override suspend fun save(item: UangMukaSupplierEntity) {
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan uang muka supplier ${item.id}: klien LAN tidak punya jalur server.")
            // The direct path sends the incoming item with its own rowVersion; the push path
            // further down sends baris with the recomputed version.
            kirimKeServer("uang muka supplier ${item.id}") { saveUangMukaSupplier(server, item) }
        }
        // Read after the server call. Its version sets the floor: stored 8 and incoming 5 give
        // versiSimpanOperator(8).
        val lama = dao.selectById(item.id)
        val baris = item.copy(
            rowVersion = versiSimpanOperator(maxOf(lama?.rowVersion ?: 0L, item.rowVersion)),
            isSynced = if (langsungServer) 1 else 0
        )
        dao.upsert(baris)
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                val ok = pushJalurSimpan("uang muka supplier ${item.id}") { saveUangMukaSupplier(remoteSource, baris) }
                // Any non-null result from pushJalurSimpan counts as success; a throw leaves the
                // row for uploadUnsynced.
                if (ok != null) dao.updateSyncStatus(item.id, 1, null)
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun saveBatch(list: List<UangMukaSupplierEntity>) {
        // Rows from the server are stored as synced; a missing rowVersion gets the current time.
        val entities = list.map {
            // A rowVersion of 0 or less is replaced with the current time in milliseconds.
            it.copy(rowVersion = if (it.rowVersion > 0L) it.rowVersion else System.currentTimeMillis(), isSynced = 1)
        }
        // Upserts at most 5000 rows per DAO call.
        entities.chunked(5000).forEach { dao.upsert(it) }
    }

    override suspend fun delete(id: String) {
        // An unknown id returns before any server call, but a sync is still requested.
        val lama = dao.selectById(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus uang muka supplier $id: klien LAN tidak punya jalur server.")
            kirimKeServer("hapus uang muka supplier $id") { deleteUangMukaSupplier(server, id) }
        }
        dao.softDelete(id, versiSimpanOperator(lama.rowVersion))
        if (langsungServer) {
            // A delete already sent to the server is marked synced right away, keeping the stored
            // serverId.
            dao.updateSyncStatus(id, 1, lama.serverId)
        } else if (remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("tombstone") { deleteUangMukaSupplier(remoteSource, id) } != null) {
                    dao.updateSyncStatus(id, 1, lama.serverId)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun getAfter(version: Long): List<UangMukaSupplierEntity> = dao.selectAfter(version)

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val unsynced = dao.selectUnsynced()
        if (unsynced.isEmpty()) return
        var successCount = 0
        // Ten rows per server call. Each row in a chunk that went up is marked synced with its own
        // serverId; a failed chunk is logged and skipped.
        unsynced.chunked(10).forEach { chunk ->
            try {
                server.saveBatch(chunk)
                for (item in chunk) dao.updateSyncStatus(item.id, 1, item.serverId)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync UangMukaSupplier failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync UangMukaSupplier failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("UangMukaSupplier", successCount)
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        // The cursor is the highest local rowVersion passed through versiKursorAman, or 0 on an
        // empty table.
        val lastVersion = versiKursorAman(dao.getMaxRowVersion() ?: 0L)
        val remoteItems = server.getAfter(lastVersion)
        if (remoteItems.isNotEmpty()) {
            saveBatch(remoteItems)
            SyncTracker.addRetrieved("UangMukaSupplier", remoteItems.size)
        }
    }
}

/**
 * Wraps the single entity in a one-item list so saving reuses the batch path.
 */
internal suspend fun saveUangMukaSupplier(server: UangMukaSupplierRepository, item: UangMukaSupplierEntity) { server.saveBatch(listOf(item)) }

/**
 * Passes the id straight to the repository with no check, so an empty or unknown id goes through
 * unchanged.
 */
internal suspend fun deleteUangMukaSupplier(server: UangMukaSupplierRepository, id: String) { server.delete(id) }
