/*
 * Stores service-ticket items locally and syncs them with remoteSource. Every write goes through
 * tulis. In direct mode the batch is sent to the server first and the rows are stored as synced;
 * otherwise they are stored unsynced, and uploadUnsynced sends them in batches of 50. Deletes are
 * tombstones, and rows pulled by tarik are stored as synced. Reads always come from the local DAO.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.dao.TicketItemDao
import snr.keikopos.db.entities.TicketItemEntity
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

/**
 * Item (komponen/jasa) tiket servis di database lokal. [remoteSource] = jalur server (LAN/cloud) untuk tulis langsung,
 * dorong dan tarik.
 */
class LocalTicketItemRepository(
    private val dao: TicketItemDao,
    private val remoteSource: RemoteTicketItemRepository? = null,
) : TicketItemRepository {

    override suspend fun getByTicket(noTicket: String): List<TicketItemEntity> = dao.selectByTicket(noTicket)

    override suspend fun save(entity: TicketItemEntity) {
        saveAll(listOf(entity))
    }

    override suspend fun saveAll(list: List<TicketItemEntity>) {
        // One version serves the whole batch, computed by versiSimpanOperator from the highest
        // rowVersion in the table (null on an empty table), so every row in a save carries the
        // same version.
        val versi = versiSimpanOperator(dao.getMaxRowVersion())
        // isDeleted is reset to 0, so saving a tombstoned item revives it. The operation label
        // names the ticket of the first row.
        tulis(list.map { it.copy(rowVersion = versi, isDeleted = 0) }, "item tiket ${list.firstOrNull()?.noTicket}")
    }

    /** Tombstone: baris tiket ini ditandai isDeleted = 1 supaya hapusnya ikut tersinkron. */
    override suspend fun deleteByTicket(noTicket: String) {
        val versi = versiSimpanOperator(dao.getMaxRowVersion())
        // The ticket's rows are rewritten as tombstones. A ticket with no rows reaches tulis as an
        // empty list, so nothing happens, not even SyncKick.minta().
        tulis(dao.selectByTicket(noTicket).map { it.copy(rowVersion = versi, isDeleted = 1) }, "hapus item tiket $noTicket")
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
                server.saveBatch(chunk.map { it.toModel() })
                for (item in chunk) dao.updateSyncStatus(item.id, 1, null)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync TicketItem failed: ${e.message}")
                for (item in chunk) dao.updateSyncStatus(item.id, 0, e.message)
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync TicketItem failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("TicketItem", successCount)
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        val jumlah = tarik(server, versiKursorAman(dao.getMaxRowVersion() ?: 0L))
        if (jumlah > 0) SyncTracker.addRetrieved("TicketItem", jumlah)
    }

    override suspend fun forceDownloadAll() {
        val server = remoteSource ?: return
        val jumlah = tarik(server, 0L)
        SyncTracker.addRetrieved("TicketItem", jumlah)
    }

    /** Baris dari server disimpan sebagai sudah tersinkron. */
    private suspend fun tarik(server: RemoteTicketItemRepository, versi: Long): Int {
        val items = server.getAfter(versi)
        // Pulled rows overwrite local ones as synced, without checking for unsynced local edits.
        if (items.isNotEmpty()) dao.upsertAll(items.map { it.toEntity().copy(isSynced = 1) })
        return items.size
    }

    private suspend fun tulis(baris: List<TicketItemEntity>, operasi: String) {
        if (baris.isEmpty()) return
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan $operasi: klien LAN tidak punya jalur server.")
            // The server is called first, so if this call throws, no local row is written.
            kirimKeServer(operasi) { server.saveBatch(baris.map { it.toModel() }) }
        }
        dao.upsertAll(baris.map { it.copy(isSynced = if (langsungServer) 1 else 0) })
        SyncKick.minta()
    }
}
