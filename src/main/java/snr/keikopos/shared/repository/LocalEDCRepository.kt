/*
 * Keeps EDC master rows in the local DAO, rejects a second EDC with the same account number, and
 * syncs with an optional remote EDCRepository. saveEDC and deleteEDC share one pattern. In direct
 * mode they write to the server first. Otherwise they upsert locally as unsynced and try one
 * immediate push through pushJalurSimpan, marking the row synced only when that returns non-null.
 * Deletes leave a tombstone with isDeleted = 1. After every local change, and after each batch
 * stored from the server, db?.cerminkanCoaDariEdc() runs. Pulls skip local rows that are still
 * unsynced, so edits that were never pushed survive.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.dao.EDCDao
import snr.keikopos.db.entities.EDCEntity
import snr.keikopos.models.EDCModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel
import snr.keikopos.shared.master.PutusanKode
import snr.keikopos.shared.master.putusanKode

/**
 * Master EDC (rekening bank penerima kartu) di database lokal. Tiap perubahan EDC dicerminkan
 * ke akun bank di bagan akun lewat [cerminkanCoaDariEdc] bila [db] diberikan.
 */
class LocalEDCRepository(
    private val edcDao: EDCDao,
    private val remoteSource: EDCRepository? = null,
    private val db: KeikoDatabase? = null,
) : EDCRepository {

    /**
     * EdcModelFlow maps every list the DAO flow emits into models.
     */
    override fun getEDCFlow(): Flow<List<EDCModel>> = EdcModelFlow(edcDao.selectAll())

    override suspend fun getEDCList(): List<EDCModel> = edcDao.selectAllList().map { it.toModel() }

    override suspend fun saveEDC(edc: EDCModel) {
        // No. account unik per EDC (tanpa beda huruf besar/kecil).
        val pemegang = edcDao.selectByNoAccount(edc.noAccount)
        // putusanKode compares the caller's id with the current holder's id. A Tolak result throws
        // before anything is written, locally or remotely.
        val putusan = putusanKode(edc.id, pemegang?.id, pemegang?.bank, PutusanKode.Sumber.LOKAL)
        if (putusan is PutusanKode.Tolak) throw KodeSudahDipakaiException("EDC", "No. account", edc.noAccount, putusan)

        // If the holder is this same EDC, its row is reused and a second lookup is avoided. A
        // brand-new EDC gets a null previous version.
        val lama = if (pemegang?.id == edc.id) pemegang else edcDao.selectById(edc.id)
        val baris = edc.copy(rowVersion = versiSimpanOperator(lama?.rowVersion))
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan EDC ${edc.noAccount}: klien LAN tidak punya jalur server.")
            // In direct mode a server failure propagates here, so neither the local upsert nor the
            // mirroring happens.
            kirimKeServer("EDC ${edc.noAccount}") { saveEdcToServer(server, baris) }
        }
        edcDao.upsert(baris.toEntity().copy(isSynced = if (langsungServer) 1 else 0))
        // Mirroring runs before the optional push, so the chart of accounts follows the local
        // table even when the push fails.
        db?.cerminkanCoaDariEdc()
        // This is the offline-first path: one immediate push attempt, with exceptions swallowed. A
        // row left unsynced is retried later by dorong.
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                // A null result from pushJalurSimpan means the push did not go through, so the row
                // keeps isSynced = 0.
                if (pushJalurSimpan("EDC ${edc.noAccount}") { saveEdcToServer(remoteSource, baris) } != null) {
                    edcDao.updateSyncStatus(baris.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun deleteEDC(id: String) {
        // An unknown id still nudges sync but returns without writing or mirroring.
        val edc = edcDao.selectById(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus EDC ${edc.noAccount}: klien LAN tidak punya jalur server.")
            // The server delete happens before the local tombstone. If it throws, the local row
            // stays live.
            kirimKeServer("hapus EDC ${edc.noAccount}") { deleteEdcFromServer(server, id) }
        }
        // Tombstone: baris tetap ada dengan isDeleted = 1 supaya hapusnya ikut tersinkron.
        edcDao.upsert(
            edc.copy(
                rowVersion = versiSimpanOperator(edc.rowVersion),
                isDeleted = 1,
                isSynced = if (langsungServer) 1 else 0
            )
        )
        db?.cerminkanCoaDariEdc()
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("hapus EDC ${edc.noAccount}") { deleteEdcFromServer(remoteSource, id) } != null) {
                    edcDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun getEDCAfter(version: Long): List<EDCModel> =
        edcDao.selectAfter(version).map { it.toModel() }

    /** Dorong baris belum-sinkron ke [remoteSource], lalu tarik perubahannya; hasil = versi tertinggi lokal. */
    override suspend fun syncWithServer(remoteSource: EDCRepository): Long {
        // The push runs before the pull. Rows whose push fails stay unsynced and are therefore
        // skipped by the pull's filter in simpanDariServer.
        dorong(remoteSource)
        tarik(remoteSource, versiKursorAman(edcDao.getMaxRowVersion() ?: 0L))
        // The result is read after the pull, so it includes versions that just came from the
        // server.
        return edcDao.getMaxRowVersion() ?: 0L
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        val jumlah = tarik(server, versiKursorAman(edcDao.getMaxRowVersion() ?: 0L))
        if (jumlah > 0) SyncTracker.addRetrieved("EDC", jumlah)
    }

    override suspend fun forceDownloadAll() {
        val server = remoteSource ?: return
        // The fetch runs before deleteAll, so a failing fetch throws while the table is still
        // intact.
        val semua = server.getEDCAfter(0L)
        // Clearing the table also discards any local rows that were never pushed. Afterwards the
        // unsynced filter finds nothing local and stores every server row.
        edcDao.deleteAll()
        simpanDariServer(semua)
        SyncTracker.addRetrieved("EDC", semua.size)
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val jumlah = dorong(server)
        if (jumlah > 0) SyncTracker.addUploaded("EDC", jumlah)
    }

    /** Kirim tiap baris belum-sinkron; baris yang gagal dicatat dan tetap belum-sinkron. */
    private suspend fun dorong(server: EDCRepository): Int {
        var successCount = 0
        for (item in edcDao.selectUnsynced()) {
            try {
                // A tombstone is sent as a delete call, and a live row as a save.
                if (item.isDeleted != 0) deleteEdcFromServer(server, item.id) else saveEdcToServer(server, item.toModel())
                edcDao.updateSyncStatus(item.id, 1, null)
                successCount++
            } catch (e: Exception) {
                // Unlike the checklist upload, the error text is not stored on the row; only the
                // log records it.
                println("Sync EDC ${item.noAccount} failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Sync EDC ${item.noAccount} failed: ${e.message}", e::class.simpleName)
            }
        }
        return successCount
    }

    private suspend fun tarik(server: EDCRepository, versi: Long): Int {
        val items = server.getEDCAfter(versi)
        // An empty pull returns early and skips the COA mirroring.
        if (items.isEmpty()) return 0
        simpanDariServer(items)
        return items.size
    }

    /**
     * Baris dari server disimpan sebagai sudah tersinkron (baris lokal yang belum tersinkron
     * dibiarkan), lalu akun bank dicerminkan ulang.
     */
    private suspend fun simpanDariServer(items: List<EDCModel>) {
        // For a missing local row selectById gives null, and null != 0 is true, so only rows with
        // isSynced == 0 are skipped. For example, if local A is unsynced and the server sends A
        // and B, only B is stored.
        items.filter { edcDao.selectById(it.id)?.isSynced != 0 }.forEach { edcDao.upsert(it.toEntity().copy(isSynced = 1)) }
        db?.cerminkanCoaDariEdc()
    }
}

suspend fun saveEdcToServer(
    serverRepository: EDCRepository,
    edc: EDCModel
) {
    serverRepository.saveEDC(edc)
}

suspend fun deleteEdcFromServer(
    serverRepository: EDCRepository,
    edcId: String
) {
    serverRepository.deleteEDC(edcId)
}

/**
 * Each collect subscribes to the source flow again and emits a mapped list for every list it
 * receives.
 */
internal class EdcModelFlow(
    private val source: Flow<List<EDCEntity>>
) : Flow<List<EDCModel>> {
    override suspend fun collect(collector: FlowCollector<List<EDCModel>>) {
        source.collect { entities ->
            collector.emit(entities.map { it.toModel() })
        }
    }
}
