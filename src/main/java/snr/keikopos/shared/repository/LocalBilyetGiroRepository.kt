/*
 * Keeps bilyet giro rows in a local DAO and exchanges them with an optional remote repository.
 * When tulisLangsungKeServer returns true, save and delete first send the change to the remote,
 * throwing TulisServerGagalException if no remote was given. They then write locally and call
 * SyncKick.minta. uploadUnsynced pushes rows not yet synced, and downloadDelta pulls rows newer
 * than a version cursor.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.dao.BilyetGiroDao
import snr.keikopos.db.entities.BilyetGiroEntity

/**
 * Room-backed implementation of BilyetGiroRepository.
 * Can write straight through to the server and syncs with an optional remote source.
 */
class LocalBilyetGiroRepository(
    private val dao: BilyetGiroDao,
    private val remoteSource: BilyetGiroRepository? = null
) : BilyetGiroRepository {

    override fun getAllFlow(): Flow<List<BilyetGiroEntity>> =
        dao.selectAllFlow()

    override suspend fun getAllList(): List<BilyetGiroEntity> =
        dao.selectAllList()

    override suspend fun save(item: BilyetGiroEntity) {
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource ?: throw TulisServerGagalException(
                "Simpan bilyet giro ${item.id}: klien LAN tidak punya jalur server.")
            // The remote write runs before the local upsert, so if kirimKeServer throws, the local
            // row is not changed.
            kirimKeServer("simpan bilyet giro ${item.id}", localBilyetGiroRepositorySave(server, item))
        }
        val lama = dao.selectById(item.id)
        // rowVersion starts from the larger of the stored and incoming versions. For example,
        // stored 50 and incoming 40 pass 50 to versiSimpanOperator. isSynced is 1 only when the
        // write already went to the server.
        dao.upsert(item.copy(
            rowVersion = versiSimpanOperator(maxOf(lama?.rowVersion ?: 0L, item.rowVersion)),
            isSynced = if (langsungServer) 1 else 0
        ))
        SyncKick.minta()
    }

    override suspend fun delete(id: String) {
        if (tulisLangsungKeServer()) {
            val server = remoteSource ?: throw TulisServerGagalException(
                "Hapus bilyet giro $id: klien LAN tidak punya jalur server.")
            kirimKeServer("hapus bilyet giro $id") { server.delete(id) }
        }
        val now = System.currentTimeMillis()
        dao.softDelete(id, now)
        SyncKick.minta()
    }

    override suspend fun getAfter(version: Long): List<BilyetGiroEntity> =
        dao.selectAfter(version)

    override suspend fun saveBatch(list: List<BilyetGiroEntity>) {
        // Stamp each item with the current time before saving
        val updatables = list.map {
            it.copy(
                rowVersion = System.currentTimeMillis()
            )
        }
        // Unlike save, this keeps isSynced as given, ignores any stored version and does not call
        // SyncKick.minta.
        dao.upsert(updatables)
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val remote = remoteSource ?: return
        val unsynced = dao.selectUnsynced()
        if (unsynced.isEmpty()) return

        var successCount = 0
        // 23 unsynced rows give batches of 10, 10 and 3. A failing batch is logged and skipped, so
        // its rows keep their sync status while later batches still run.
        unsynced.chunked(10).forEach { batch ->
            try {
                remote.saveBatch(batch)
                batch.forEach { item ->
                    dao.updateSyncStatus(item.id, 1, null)
                }
                successCount += batch.size
            } catch (e: Exception) {
                println("[LocalBilyetGiroRepository] Batch upload failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "[LocalBilyetGiroRepository] Batch upload failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) {
            SyncTracker.addUploaded("BilyetGiro", successCount)
        }
    }

    override suspend fun downloadDelta() {
        val remote = remoteSource ?: return
        val localMaxVersion = versiKursorAman(dao.getMaxRowVersion() ?: 0L)
        val remoteList = remote.getAfter(localMaxVersion)
        if (remoteList.isEmpty()) return

        // Rows fetched from the remote are stored as synced.
        dao.upsert(remoteList.map { rItem ->
            rItem.copy(isSynced = 1)
        })
        SyncTracker.addRetrieved("BilyetGiro", remoteList.size)
    }
}

/**
 * Wraps a one-item saveBatch call in a suspend lambda that kirimKeServer runs.
 */
internal fun localBilyetGiroRepositorySave(
    server: BilyetGiroRepository,
    item: BilyetGiroEntity
): suspend () -> Unit = {
    server.saveBatch(listOf(item))
}
