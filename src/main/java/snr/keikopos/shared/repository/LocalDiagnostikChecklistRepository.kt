/*
 * Stores diagnostic checklist rows for a service ticket in the local DAO and moves them to and
 * from an optional remote repository. Every local write goes through tulis. saveAll and
 * deleteByTicket first stamp all their rows with one version, computed by versiSimpanOperator from
 * the table's highest rowVersion; deleteByTicket marks rows isDeleted = 1 instead of removing
 * them. tulis writes to the server first when tulisLangsungKeServer() is true, then upserts
 * locally with a matching sync flag. uploadUnsynced pushes in chunks of 50, while downloadDelta
 * and forceDownloadAll pull through tarik.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.dao.DiagnostikChecklistDao
import snr.keikopos.db.entities.DiagnostikChecklistEntity
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

/**
 * Checklist diagnostik tiket servis di database lokal. [remoteSource] = jalur server (LAN/cloud) untuk tulis langsung,
 * dorong dan tarik.
 */
class LocalDiagnostikChecklistRepository(
    private val dao: DiagnostikChecklistDao,
    private val remoteSource: RemoteDiagnostikChecklistRepository? = null,
) : DiagnostikChecklistRepository {

    override suspend fun getByTicket(noTicket: String): List<DiagnostikChecklistEntity> = dao.selectByTicket(noTicket)

    override suspend fun save(entity: DiagnostikChecklistEntity) {
        // A single save goes through the batch path, so it gets the same version stamping and the
        // isDeleted = 0 reset.
        saveAll(listOf(entity))
    }

    override suspend fun saveAll(list: List<DiagnostikChecklistEntity>) {
        // One version covers the whole batch. It comes from the table-wide maximum, not from each
        // row's own previous version.
        val versi = versiSimpanOperator(dao.getMaxRowVersion())
        // Forcing isDeleted = 0 means saving a row with the id of a tombstone brings that row back
        // to life.
        tulis(list.map { it.copy(rowVersion = versi, isDeleted = 0) }, "checklist diagnostik ${list.firstOrNull()?.noTicket}")
    }

    /** Tombstone: baris tiket ini ditandai isDeleted = 1 supaya hapusnya ikut tersinkron. */
    override suspend fun deleteByTicket(noTicket: String) {
        val versi = versiSimpanOperator(dao.getMaxRowVersion())
        // Only the rows selectByTicket returns now are tombstoned. If it returns none, tulis exits
        // early and writes nothing.
        tulis(dao.selectByTicket(noTicket).map { it.copy(rowVersion = versi, isDeleted = 1) }, "hapus checklist diagnostik $noTicket")
    }

    override suspend fun uploadUnsynced() {
        // Both the push gate and a configured remote are required; if either is missing, the
        // upload does nothing.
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
                println("Batch Sync DiagnostikChecklist failed: ${e.message}")
                // Failed rows are set back to isSynced = 0 with the exception message stored, so
                // the next upload retries them.
                for (item in chunk) dao.updateSyncStatus(item.id, 0, e.message)
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync DiagnostikChecklist failed: ${e.message}", e::class.simpleName)
            }
        }
        // The tracker counts only rows from chunks the server accepted.
        if (successCount > 0) SyncTracker.addUploaded("DiagnostikChecklist", successCount)
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        // With an empty table the cursor starts from versiKursorAman(0).
        val jumlah = tarik(server, versiKursorAman(dao.getMaxRowVersion() ?: 0L))
        if (jumlah > 0) SyncTracker.addRetrieved("DiagnostikChecklist", jumlah)
    }

    override suspend fun forceDownloadAll() {
        val server = remoteSource ?: return
        val jumlah = tarik(server, 0L)
        // This reports the count even when it is zero, unlike downloadDelta. It does not clear
        // local rows first.
        SyncTracker.addRetrieved("DiagnostikChecklist", jumlah)
    }

    /** Baris dari server disimpan sebagai sudah tersinkron. */
    private suspend fun tarik(server: RemoteDiagnostikChecklistRepository, versi: Long): Int {
        val items = server.getAfter(versi)
        // Incoming rows are upserted with no check against local rows that are still unsynced.
        if (items.isNotEmpty()) dao.upsertAll(items.map { it.toEntity().copy(isSynced = 1) })
        return items.size
    }

    private suspend fun tulis(baris: List<DiagnostikChecklistEntity>, operasi: String) {
        if (baris.isEmpty()) return
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan $operasi: klien LAN tidak punya jalur server.")
            // The server write comes before the local upsert. If kirimKeServer throws, nothing is
            // stored locally.
            kirimKeServer(operasi) { server.saveBatch(baris.map { it.toModel() }) }
        }
        dao.upsertAll(baris.map { it.copy(isSynced = if (langsungServer) 1 else 0) })
        // SyncKick.minta() is called only after a non-empty write.
        SyncKick.minta()
    }
}
