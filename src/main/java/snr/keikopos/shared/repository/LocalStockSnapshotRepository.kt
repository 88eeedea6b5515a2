/*
 * Stores stock snapshots in the local Room DAO, with an optional remote repository for syncing.
 * Reads and batch saves touch only the DAO. `save` may first send the snapshot to the server when
 * direct-write mode is on. `uploadUnsynced` pushes unsynced rows in batches and marks each
 * accepted row as synced. `downloadDelta` fetches rows newer than the local maximum row version
 * and stores them as already synced.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.dao.StockSnapshotDao
import snr.keikopos.db.entities.StockSnapshotEntity

/**
 * A null `remoteSource` makes upload and download return early, and makes `save` throw in
 * direct-write mode.
 */
class LocalStockSnapshotRepository(
    private val dao: StockSnapshotDao,
    private val remoteSource: StockSnapshotRepository? = null
) : StockSnapshotRepository {

    override suspend fun getLatestSnapshot(kode: String, lokasi: String): StockSnapshotEntity? {
        return dao.getLatestSnapshot(kode, lokasi)
    }

    override suspend fun getSnapshotsByTanggal(tanggal: String): List<StockSnapshotEntity> {
        return dao.getSnapshotsByTanggal(tanggal)
    }

    override suspend fun getAllSnapshots(): List<StockSnapshotEntity> {
        return dao.getAllSnapshots()
    }

    override suspend fun save(snapshot: StockSnapshotEntity) {
        // Mode tulis langsung: kirim ke server dulu, lalu disalin ke Room lokal.
        // Tanpa jalur server -> lempar, JANGAN simpan lokal.
        if (tulisLangsungKeServer()) {
            val server = remoteSource ?: throw TulisServerGagalException(
                "Simpan snapshot stok ${snapshot.id}: klien LAN tidak punya jalur server."
            )
            kirimKeServer("simpan snapshot stok ${snapshot.id}") { server.saveBatch(listOf(snapshot)) }
        }
        // Reached only if `kirimKeServer` returns, so in direct-write mode the local copy follows
        // the server write.
        dao.upsert(snapshot)
        SyncKick.minta()
    }

    /**
     * Unlike `save`, this has no direct-write check and writes only locally.
     */
    override suspend fun saveBatch(snapshots: List<StockSnapshotEntity>) {
        dao.upsert(snapshots)
        SyncKick.minta()
    }

    override suspend fun getAfter(version: Long): List<StockSnapshotEntity> {
        return dao.selectAfter(version)
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) {
            return
        }

        val remote = remoteSource ?: return
        val unsynced = dao.selectUnsynced()
        if (unsynced.isNotEmpty()) {
            var successCount = 0
            // For example, 60 rows split into batches of 25, 25 and 10. A failed batch is logged,
            // left unsynced for a later call, and the next batches still run.
            unsynced.chunked(25).forEach { batch ->
                try {
                    remote.saveBatch(batch)
                    batch.forEach { dao.updateSyncStatus(it.id, 1, null) }
                    successCount += batch.size
                } catch (e: Exception) {
                    println("[LocalStockSnapshotRepository] Batch upload failed: ${e.message}")
                    AppErrorLog.lapor(
                        "SYNC", "uploadUnsynced",
                        "[LocalStockSnapshotRepository] Batch upload failed: ${e.message}",
                        e::class.simpleName
                    )
                }
            }

            if (successCount > 0) {
                SyncTracker.addUploaded("StockSnapshot", successCount)
            }
        }
    }

    override suspend fun downloadDelta() {
        val remote = remoteSource ?: return
        // The cursor starts from 0 when the table is empty.
        val lastVersion = versiKursorAman(dao.getMaxRowVersion() ?: 0L)
        val remoteData = remote.getAfter(lastVersion)

        if (remoteData.isNotEmpty()) {
            // Downloaded rows are stored with `isSynced = 1`, marking them as synced.
            val safeData = remoteData.map { it.copy(isSynced = 1) }
            dao.upsert(safeData)
            SyncTracker.addRetrieved("StockSnapshot", remoteData.size)
        }
    }

    override suspend fun getMaxRowVersion(): Long? {
        return dao.getMaxRowVersion()
    }
}
