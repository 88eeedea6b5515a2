/*
 * Keeps warranty records locally; save and delete both go through tulis, which either sends the
 * rows to remoteSource first or stores them unsynced. Pulls are upserted as synced without looking
 * at the local rows.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.dao.WarrantyDao
import snr.keikopos.db.entities.WarrantyEntity
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

/**
 * Garansi di database lokal. [remoteSource] = jalur server (LAN/cloud) untuk tulis langsung,
 * dorong dan tarik.
 */
class LocalWarrantyRepository(
    private val dao: WarrantyDao,
    private val remoteSource: RemoteWarrantyRepository? = null,
) : WarrantyRepository {

    override suspend fun getAll(): List<WarrantyEntity> = dao.selectAll()

    override suspend fun getById(id: String): WarrantyEntity? = dao.selectById(id)

    override suspend fun getByBarang(kodeBarang: String): List<WarrantyEntity> = dao.selectByBarang(kodeBarang)

    override suspend fun getByService(serviceNoTrx: String): List<WarrantyEntity> = dao.selectByService(serviceNoTrx)

    override suspend fun getByStatus(status: String): List<WarrantyEntity> = dao.selectByStatus(status)

    override suspend fun save(entity: WarrantyEntity) {
        // The new version comes from the highest rowVersion in the whole warranty table, not from
        // this row's own version.
        tulis(listOf(entity.copy(rowVersion = versiSimpanOperator(dao.getMaxRowVersion()), isDeleted = 0)), "garansi ${entity.id}")
    }

    /** Tombstone: baris tetap ada dengan isDeleted = 1 supaya hapusnya ikut tersinkron. */
    override suspend fun delete(entity: WarrantyEntity) {
        // A delete reaches the server as a saveBatch of the row with isDeleted 1.
        tulis(listOf(entity.copy(rowVersion = versiSimpanOperator(dao.getMaxRowVersion()), isDeleted = 1)), "hapus garansi ${entity.id}")
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val unsynced = dao.selectUnsynced()
        if (unsynced.isEmpty()) return

        var successCount = 0
        // A failed chunk keeps its rows unsynced with the error noted; later chunks still run.
        unsynced.chunked(50).forEach { chunk ->
            try {
                // Each chunk goes in one saveBatch call; 120 rows make calls of 50, 50 and 20.
                server.saveBatch(chunk.map { it.toModel() })
                for (item in chunk) dao.updateSyncStatus(item.id, 1, null)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync Warranty failed: ${e.message}")
                for (item in chunk) dao.updateSyncStatus(item.id, 0, e.message)
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync Warranty failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("Warranty", successCount)
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        val jumlah = tarik(server, versiKursorAman(dao.getMaxRowVersion() ?: 0L))
        if (jumlah > 0) SyncTracker.addRetrieved("Warranty", jumlah)
    }

    override suspend fun forceDownloadAll() {
        val server = remoteSource ?: return
        // Pulls from version 0 without clearing the local table, so local rows the server lacks
        // remain; the count is reported even when it is 0.
        val jumlah = tarik(server, 0L)
        SyncTracker.addRetrieved("Warranty", jumlah)
    }

    /** Baris dari server disimpan sebagai sudah tersinkron. */
    private suspend fun tarik(server: RemoteWarrantyRepository, versi: Long): Int {
        val items = server.getAfter(versi)
        // Rows are saved as synced with no check of the local copy's sync state.
        if (items.isNotEmpty()) dao.upsertAll(items.map { it.toEntity().copy(isSynced = 1) })
        return items.size
    }

    private suspend fun tulis(baris: List<WarrantyEntity>, operasi: String) {
        // Empty input writes nothing and requests no sync.
        if (baris.isEmpty()) return
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan $operasi: klien LAN tidak punya jalur server.")
            // Sent before the local upsert; if it throws, nothing is stored locally.
            kirimKeServer(operasi) { server.saveBatch(baris.map { it.toModel() }) }
        }
        // No immediate push is attempted here; rows stored with isSynced 0 stay unsynced for
        // uploadUnsynced.
        dao.upsertAll(baris.map { it.copy(isSynced = if (langsungServer) 1 else 0) })
        SyncKick.minta()
    }
}
