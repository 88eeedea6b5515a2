/*
 * Stores expedition debt rows, held directly as database entities, and mirrors them to an optional
 * remote repository. save and delete share one pattern: a direct server write first, or a local
 * write left unsynced followed by a single push, with SyncKick.minta() at the end. Single saves
 * and deletes reach the remote through the two wrapper classes below; the save goes through the
 * remote's saveBatch. saveBatch stores incoming rows as synced and is what downloadDelta uses.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.dao.HutangExpedisiDao
import snr.keikopos.db.entities.HutangExpedisiEntity

class LocalHutangExpedisiRepository(
    private val dao: HutangExpedisiDao,
    private val remoteSource: HutangExpedisiRepository? = null
) : HutangExpedisiRepository {

    override fun getAllFlow(): Flow<List<HutangExpedisiEntity>> = dao.selectAllFlow()

    override suspend fun getAllList(): List<HutangExpedisiEntity> = dao.selectAllList()

    override suspend fun save(item: HutangExpedisiEntity) {
        val langsungServer = tulisLangsungKeServer()
        val lama = dao.selectById(item.id)
        // The new version starts from the larger of the stored and incoming rowVersion. The row is
        // built before the server call, so the server receives the same version that is stored
        // locally, already flagged as synced in direct mode.
        val baris = item.copy(
            rowVersion = versiSimpanOperator(maxOf(lama?.rowVersion ?: 0L, item.rowVersion)),
            isSynced = if (langsungServer) 1 else 0
        )
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan hutang expedisi ${item.id}: klien LAN tidak punya jalur server.")
            kirimKeServer("hutang expedisi ${item.id}") { LocalHutangExpedisiRepositorySave(server, baris)() }
        }
        dao.upsert(baris)
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                val ok = pushJalurSimpan("hutang expedisi ${item.id}") { LocalHutangExpedisiRepositorySave(remoteSource, baris)() }
                if (ok != null) dao.updateSyncStatus(item.id, 1, null)
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun saveBatch(list: List<HutangExpedisiEntity>) {
        // Rows from the server are stored as synced; a missing rowVersion gets the current time.
        val entities = list.map {
            it.copy(rowVersion = if (it.rowVersion > 0L) it.rowVersion else System.currentTimeMillis(), isSynced = 1)
        }
        // Upserts run 5000 rows per call.
        entities.chunked(5000).forEach { dao.upsert(it) }
    }

    override suspend fun delete(id: String) {
        // An id with no stored row only requests a sync.
        val lama = dao.selectById(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus hutang expedisi $id: klien LAN tidak punya jalur server.")
            kirimKeServer("hapus hutang expedisi $id") { LocalHutangExpedisiRepositoryDelete(server, id)() }
        }
        // A soft delete: the row stays, with a new version derived from its stored one.
        dao.softDelete(id, versiSimpanOperator(lama.rowVersion))
        if (langsungServer) {
            // In direct mode the tombstone is marked synced with the stored serverId.
            dao.updateSyncStatus(id, 1, lama.serverId)
        } else if (remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("tombstone") { LocalHutangExpedisiRepositoryDelete(remoteSource, id)() } != null) {
                    dao.updateSyncStatus(id, 1, lama.serverId)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun getAfter(version: Long): List<HutangExpedisiEntity> = dao.selectAfter(version)

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val unsynced = dao.selectUnsynced()
        if (unsynced.isEmpty()) return
        var successCount = 0
        // Ten rows per batch go through the remote saveBatch; a failing batch is logged and left
        // unsynced while later batches still run.
        unsynced.chunked(10).forEach { chunk ->
            try {
                server.saveBatch(chunk)
                for (item in chunk) dao.updateSyncStatus(item.id, 1, item.serverId)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync HutangExpedisi failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync HutangExpedisi failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("HutangExpedisi", successCount)
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        val lastVersion = versiKursorAman(dao.getMaxRowVersion() ?: 0L)
        val remoteItems = server.getAfter(lastVersion)
        if (remoteItems.isNotEmpty()) {
            // Incoming rows go through saveBatch, so they are stored as synced and given a version
            // if they lack one.
            saveBatch(remoteItems)
            SyncTracker.addRetrieved("HutangExpedisi", remoteItems.size)
        }
    }
}

/**
 * Wraps the single item in a one-element list so the repository's batch save handles it.
 */
class LocalHutangExpedisiRepositorySave(private val server: HutangExpedisiRepository, private val item: HutangExpedisiEntity) {
    suspend operator fun invoke(){
        server.saveBatch(listOf(item))
    }
}

/**
 * Holds one id and forwards it to the repository's delete each time it is invoked; nothing is
 * cached.
 */
class LocalHutangExpedisiRepositoryDelete(private val server: HutangExpedisiRepository, private val id: String) {
    suspend operator fun invoke(){
        server.delete(id)
    }
}
