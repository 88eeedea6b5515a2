/*
 * Keeps jenis master rows in the local DAO, rejects a kode already held by another row, and syncs
 * with an optional remote JenisRepository. saveJenis and deleteJenis write to the server first in
 * direct mode. Otherwise they write locally as unsynced and try one immediate push, marking the
 * row synced only on a non-null pushJalurSimpan result. Deletes keep a tombstone with isDeleted =
 * 1. dorong sends unsynced rows one by one and tarik stores server rows through simpanDariServer,
 * which leaves local unsynced rows alone. The two private helpers route calls to the remote, and
 * JenisFlow maps the DAO flow to models.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.dao.JenisDao
import snr.keikopos.db.entities.JenisEntity
import snr.keikopos.models.JenisModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel
import snr.keikopos.shared.master.PutusanKode
import snr.keikopos.shared.master.putusanKode

/**
 * Master jenis di database lokal. [remoteSource] = jalur server (LAN/cloud) untuk tulis
 * langsung, dorong dan tarik.
 */
class LocalJenisRepository(
    private val jenisDao: JenisDao,
    private val remoteSource: JenisRepository? = null,
) : JenisRepository {

    /**
     * JenisFlow turns each entity list from the DAO flow into a model list.
     */
    override fun getJenisFlow(): Flow<List<JenisModel>> = JenisFlow(jenisDao.selectAll())

    override suspend fun getJenisList(): List<JenisModel> = jenisDao.selectAllList().map { it.toModel() }

    override suspend fun saveJenis(jenis: JenisModel) {
        // Kode unik per jenis: baris lain yang sudah memegang kode ini menolak simpanan.
        val pemegang = jenisDao.selectByKode(jenis.kode)
        // The holder is looked up by kode, and putusanKode receives both ids plus the holder's
        // nama. A Tolak result throws before any write.
        val putusan = putusanKode(jenis.id, pemegang?.id, pemegang?.nama, PutusanKode.Sumber.LOKAL)
        if (putusan is PutusanKode.Tolak) throw KodeSudahDipakaiException("Jenis", "Kode", jenis.kode, putusan)

        // The holder row is reused when it is this same jenis. Otherwise a lookup by id runs,
        // which gives null for a new jenis.
        val lama = if (pemegang?.id == jenis.id) pemegang else jenisDao.selectById(jenis.id)
        // The version comes from versiSimpanOperator applied to the previous row's version, or to
        // null.
        val baris = jenis.copy(rowVersion = versiSimpanOperator(lama?.rowVersion))
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan jenis ${jenis.kode}: klien LAN tidak punya jalur server.")
            // In direct mode an exception from the server stops the save before the local upsert.
            kirimKeServer("jenis ${jenis.kode}") { saveJenisSuspend(server, baris) }
        }
        // The local flag is 1 only when the server already has the row.
        jenisDao.upsert(baris.toEntity().copy(isSynced = if (langsungServer) 1 else 0))
        // One immediate push attempt; failures are swallowed and the row stays unsynced for
        // dorong.
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("jenis ${jenis.kode}") { saveJenisSuspend(remoteSource, baris) } != null) {
                    jenisDao.updateSyncStatus(baris.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun deleteJenis(id: String) {
        // A missing id nudges sync and returns without writing.
        val jenis = jenisDao.selectById(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus jenis ${jenis.kode}: klien LAN tidak punya jalur server.")
            // The server delete comes before the local tombstone. If it throws, the local row
            // remains live.
            kirimKeServer("hapus jenis ${jenis.kode}") { deleteJenisSuspend(server, id) }
        }
        // Tombstone: baris tetap ada dengan isDeleted = 1 supaya hapusnya ikut tersinkron.
        jenisDao.upsert(
            jenis.copy(
                rowVersion = versiSimpanOperator(jenis.rowVersion),
                isDeleted = 1,
                isSynced = if (langsungServer) 1 else 0
            )
        )
        // In offline-first mode the tombstone is pushed once right away. If that fails, dorong
        // sends it later as a delete.
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("hapus jenis ${jenis.kode}") { deleteJenisSuspend(remoteSource, id) } != null) {
                    jenisDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun getJenisAfter(version: Long): List<JenisModel> =
        jenisDao.selectAfter(version).map { it.toModel() }

    /** Dorong baris belum-sinkron ke [remoteSource], lalu tarik perubahannya; hasil = versi tertinggi lokal. */
    override suspend fun syncWithServer(remoteSource: JenisRepository): Long {
        // Pushing first means rows that did reach the server are marked synced, and can therefore
        // be refreshed by the pull that follows.
        dorong(remoteSource)
        // The cursor is versiKursorAman of the local maximum, or of 0 for an empty table.
        tarik(remoteSource, versiKursorAman(jenisDao.getMaxRowVersion() ?: 0L))
        // The result is read after the pull, so it includes versions just pulled.
        return jenisDao.getMaxRowVersion() ?: 0L
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        val jumlah = tarik(server, versiKursorAman(jenisDao.getMaxRowVersion() ?: 0L))
        if (jumlah > 0) SyncTracker.addRetrieved("Jenis", jumlah)
    }

    override suspend fun forceDownloadAll() {
        val server = remoteSource ?: return
        // The fetch runs before the table is cleared, so a failing fetch throws with local data
        // intact.
        val semua = server.getJenisAfter(0L)
        // deleteAll discards unpushed local rows too. After it, simpanDariServer stores all
        // fetched rows.
        jenisDao.deleteAll()
        simpanDariServer(semua)
        SyncTracker.addRetrieved("Jenis", semua.size)
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val jumlah = dorong(server)
        if (jumlah > 0) SyncTracker.addUploaded("Jenis", jumlah)
    }

    /** Kirim tiap baris belum-sinkron; baris yang gagal dicatat dan tetap belum-sinkron. */
    private suspend fun dorong(server: JenisRepository): Int {
        var successCount = 0
        for (item in jenisDao.selectUnsynced()) {
            try {
                // A tombstone is sent as a delete by id, and any other row as a save.
                if (item.isDeleted != 0) deleteJenisSuspend(server, item.id) else saveJenisSuspend(server, item.toModel())
                jenisDao.updateSyncStatus(item.id, 1, null)
                successCount++
            } catch (e: Exception) {
                // The error is logged only; the row keeps isSynced = 0 and the loop goes on.
                println("Sync Jenis ${item.kode} failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Sync Jenis ${item.kode} failed: ${e.message}", e::class.simpleName)
            }
        }
        return successCount
    }

    private suspend fun tarik(server: JenisRepository, versi: Long): Int {
        val items = server.getJenisAfter(versi)
        // An empty list is passed through and results in no writes.
        simpanDariServer(items)
        return items.size
    }

    /** Baris dari server disimpan sebagai sudah tersinkron; baris lokal yang belum tersinkron dibiarkan. */
    private suspend fun simpanDariServer(items: List<JenisModel>) {
        // Rows absent locally (null) and synced rows are upserted. Only rows whose local isSynced
        // is 0 are skipped, so local edits not yet pushed are kept.
        items.filter { jenisDao.selectById(it.id)?.isSynced != 0 }.forEach { jenisDao.upsert(it.toEntity().copy(isSynced = 1)) }
    }
}

private suspend fun deleteJenisSuspend(server: JenisRepository, id: String) {
    server.deleteJenis(id)
}

private suspend fun saveJenisSuspend(server: JenisRepository, jenis: JenisModel) {
    server.saveJenis(jenis)
}

/**
 * Each collect re-collects the upstream flow and emits one mapped list for each list received.
 */
private class JenisFlow(
    private val upstream: Flow<List<JenisEntity>>
) : Flow<List<JenisModel>> {
    override suspend fun collect(collector: FlowCollector<List<JenisModel>>) {
        upstream.collect { list ->
            collector.emit(list.map { it.toModel() })
        }
    }
}
