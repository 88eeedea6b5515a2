/*
 * Stores access rights per user level in the local DAO and syncs them with an optional remote
 * HakAksesRepository. Saves and deletes follow one pattern. In direct mode they write to the
 * server first. Otherwise they write locally as unsynced and make one immediate push attempt,
 * which marks the row synced only when pushJalurSimpan returns non-null. Deletes keep the row as a
 * tombstone with isDeleted = 1. dorong sends unsynced rows one at a time, choosing delete or save
 * by isDeleted. tarik stores server rows through simpanDariServer, which skips local rows still
 * unsynced. Saving does not check uniqueness.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.dao.HakAksesDao
import snr.keikopos.db.entities.HakAksesEntity
import snr.keikopos.models.HakAksesModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

/**
 * Hak akses per level user di database lokal. [remoteSource] = jalur server (LAN/cloud).
 */
class LocalHakAksesRepository(
    private val hakAksesDao: HakAksesDao,
    private val remoteSource: HakAksesRepository? = null,
) : HakAksesRepository {

    override suspend fun getAllHakAkses(): List<HakAksesModel> = hakAksesDao.getAllHakAkses().map { it.toModel() }

    override suspend fun getHakAksesByLevel(level: String): HakAksesModel? =
        hakAksesDao.getHakAksesByLevel(level)?.toModel()

    override suspend fun saveHakAkses(hakAkses: HakAksesModel) {
        // The version follows the existing row with this id. A new id passes null to
        // versiSimpanOperator.
        val lama = hakAksesDao.selectById(hakAkses.id)
        val baris = hakAkses.copy(rowVersion = versiSimpanOperator(lama?.rowVersion))
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan hak akses ${hakAkses.level}: klien LAN tidak punya jalur server.")
            // A server failure here propagates before the local upsert.
            kirimKeServer("hak akses ${hakAkses.level}") { saveHakAksesToServer(server, baris) }
        }
        hakAksesDao.upsert(baris.toEntity().copy(isSynced = if (langsungServer) 1 else 0))
        // A swallowed failure or a null push result leaves isSynced = 0 for dorong to retry.
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("hak akses ${hakAkses.level}") { saveHakAksesToServer(remoteSource, baris) } != null) {
                    hakAksesDao.updateSyncStatus(baris.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun deleteHakAkses(id: String) {
        // An unknown id nudges sync and returns without a tombstone.
        val hakAkses = hakAksesDao.selectById(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus hak akses ${hakAkses.level}: klien LAN tidak punya jalur server.")
            // The server delete runs before the local tombstone is written.
            kirimKeServer("hapus hak akses ${hakAkses.level}") { deleteHakAksesFromServer(server, hakAkses) }
        }
        // Tombstone: baris tetap ada dengan isDeleted = 1 supaya hapusnya ikut tersinkron.
        hakAksesDao.upsert(
            hakAkses.copy(
                rowVersion = versiSimpanOperator(hakAkses.rowVersion),
                isDeleted = 1,
                isSynced = if (langsungServer) 1 else 0
            )
        )
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("hapus hak akses ${hakAkses.level}") { deleteHakAksesFromServer(remoteSource, hakAkses) } != null) {
                    hakAksesDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun getHakAksesAfter(version: Long): List<HakAksesModel> =
        hakAksesDao.selectAfter(version).map { it.toModel() }

    /** Dorong baris belum-sinkron ke [remoteSource], lalu tarik perubahannya; hasil = versi tertinggi lokal. */
    override suspend fun syncWithServer(remoteSource: HakAksesRepository): Long {
        // The push runs before the pull. Rows that fail to push stay unsynced and are protected
        // from being overwritten by the pull.
        dorong(remoteSource)
        tarik(remoteSource, versiKursorAman(hakAksesDao.getMaxRowVersion() ?: 0L))
        // The value is read after the pull, so it reflects versions just received.
        return hakAksesDao.getMaxRowVersion() ?: 0L
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        val jumlah = tarik(server, versiKursorAman(hakAksesDao.getMaxRowVersion() ?: 0L))
        if (jumlah > 0) SyncTracker.addRetrieved("HakAkses", jumlah)
    }

    override suspend fun forceDownloadAll() {
        val server = remoteSource ?: return
        // The fetch happens before deleteAll, so a failed fetch leaves the table untouched.
        val semua = server.getHakAksesAfter(0L)
        // Clearing drops any unpushed local rows. simpanDariServer then stores every fetched row,
        // because no local row remains to be skipped.
        hakAksesDao.deleteAll()
        simpanDariServer(semua)
        SyncTracker.addRetrieved("HakAkses", semua.size)
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val jumlah = dorong(server)
        if (jumlah > 0) SyncTracker.addUploaded("HakAkses", jumlah)
    }

    /** Kirim tiap baris belum-sinkron; baris yang gagal dicatat dan tetap belum-sinkron. */
    private suspend fun dorong(server: HakAksesRepository): Int {
        var successCount = 0
        for (item in hakAksesDao.selectUnsynced()) {
            try {
                // A tombstone is sent as a delete, and a live row as a save of its model.
                if (item.isDeleted != 0) deleteHakAksesFromServer(server, item) else saveHakAksesToServer(server, item.toModel())
                hakAksesDao.updateSyncStatus(item.id, 1, null)
                successCount++
            } catch (e: Exception) {
                // A failed row keeps its flag with no error text stored, and the loop continues
                // with the next row.
                println("Sync HakAkses ${item.level} failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Sync HakAkses ${item.level} failed: ${e.message}", e::class.simpleName)
            }
        }
        return successCount
    }

    private suspend fun tarik(server: HakAksesRepository, versi: Long): Int {
        val items = server.getHakAksesAfter(versi)
        // An empty result still passes through simpanDariServer, which then writes nothing.
        simpanDariServer(items)
        return items.size
    }

    /** Baris dari server disimpan sebagai sudah tersinkron; baris lokal yang belum tersinkron dibiarkan. */
    private suspend fun simpanDariServer(items: List<HakAksesModel>) {
        // selectById returns null for rows absent locally, and null != 0 lets them through. Only
        // rows whose local isSynced is exactly 0 are skipped.
        items.filter { hakAksesDao.selectById(it.id)?.isSynced != 0 }.forEach { hakAksesDao.upsert(it.toEntity().copy(isSynced = 1)) }
    }
}

suspend fun saveHakAksesToServer(
    serverRepository: HakAksesRepository,
    hakAkses: HakAksesModel
) {
    serverRepository.saveHakAkses(hakAkses)
}

suspend fun deleteHakAksesFromServer(
    serverRepository: HakAksesRepository,
    hakAkses: HakAksesEntity
) {
    // Only the entity's id reaches the server's deleteHakAkses.
    serverRepository.deleteHakAkses(hakAkses.id)
}
