/*
 * Keeps one company profile row in the local database and mirrors each save or delete to an
 * optional server. tulisLangsungKeServer picks one of two write paths. In the first, the server is
 * written first and the row is stored locally as synced. In the second, the row is stored locally
 * as unsynced and pushed once through pushJalurSimpan. Deletes leave tombstone rows, which reads
 * hide but sync still carries. dorong uploads unsynced rows, tarik pulls rows above a version
 * cursor, and simpanDariServer stores pulled rows without overwriting pending local edits.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import snr.keikopos.db.dao.PerusahaanDao
import snr.keikopos.models.PerusahaanModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel
import snr.keikopos.shared.master.PutusanKode
import snr.keikopos.shared.master.putusanKode

/**
 * Profil perusahaan (satu baris) di database lokal. [remoteSource] = jalur server (LAN/cloud).
 */
class LocalPerusahaanRepository(
    private val perusahaanDao: PerusahaanDao,
    private val remoteSource: PerusahaanRepository? = null,
) : PerusahaanRepository {

    /**
     * Emits the raw table including tombstoned rows, unlike getPerusahaan, which hides them.
     */
    override fun getPerusahaanFlow(): Flow<List<PerusahaanModel>> =
        perusahaanDao.selectAll().map { list -> list.map { it.toModel() } }

    /** Baris yang sudah dihapus (tombstone) dianggap tidak ada. */
    override suspend fun getPerusahaan(): PerusahaanModel? =
        perusahaanDao.getPerusahaan()?.takeIf { it.isDeleted == 0 }?.toModel()

    override suspend fun savePerusahaan(model: PerusahaanModel) {
        // Nama perusahaan unik: baris lain yang memegang nama ini menolak simpanan.
        val pemegang = perusahaanDao.selectByNaPer(model.naPer)
        val putusan = putusanKode(model.id, pemegang?.id, pemegang?.naPer, PutusanKode.Sumber.LOKAL)
        // A Tolak verdict aborts the save before any version is computed or anything is written.
        if (putusan is PutusanKode.Tolak) throw KodeSudahDipakaiException("Perusahaan", "Nama perusahaan", model.naPer, putusan)

        // When the name holder has this same id, the row already fetched serves as the previous
        // version and no second lookup is needed; for a new id both lookups find nothing and
        // versiSimpanOperator gets null.
        val lama = if (pemegang?.id == model.id) pemegang else perusahaanDao.selectById(model.id)
        val baris = model.copy(rowVersion = versiSimpanOperator(lama?.rowVersion))
        // In direct mode the server write runs before the local upsert, so an exception from
        // kirimKeServer leaves the local table unchanged.
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan perusahaan ${model.naPer}: klien LAN tidak punya jalur server.")
            kirimKeServer("perusahaan ${model.naPer}") { LocalPerusahaanRepositorySavePerusahaan(server, baris)() }
        }
        // isSynced is 1 only when the server has already taken the row; 0 leaves it for dorong.
        perusahaanDao.upsert(baris.toEntity().copy(isSynced = if (langsungServer) 1 else 0))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                // Only a non-null result marks the row synced; a null result or a caught exception
                // keeps isSynced at 0, so a later dorong resends it.
                if (pushJalurSimpan("perusahaan ${model.naPer}") { LocalPerusahaanRepositorySavePerusahaan(remoteSource, baris)() } != null) {
                    perusahaanDao.updateSyncStatus(baris.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun deletePerusahaan() {
        // The DAO read does not skip tombstones, so deleting twice re-stamps the existing
        // tombstone with a fresh version; with no row at all, a sync is still requested.
        val perusahaan = perusahaanDao.getPerusahaan() ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus perusahaan ${perusahaan.naPer}: klien LAN tidak punya jalur server.")
            // The server delete takes no id, matching a table that holds a single company row.
            kirimKeServer("hapus perusahaan ${perusahaan.naPer}") { LocalPerusahaanRepositoryDeletePerusahaan(server)() }
        }
        // Tombstone: baris tetap ada dengan isDeleted = 1 supaya hapusnya ikut tersinkron.
        perusahaanDao.upsert(
            perusahaan.copy(
                rowVersion = versiSimpanOperator(perusahaan.rowVersion),
                isDeleted = 1,
                isSynced = if (langsungServer) 1 else 0
            )
        )
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("hapus perusahaan ${perusahaan.naPer}") { LocalPerusahaanRepositoryDeletePerusahaan(remoteSource)() } != null) {
                    perusahaanDao.updateSyncStatus(perusahaan.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun uploadUnsynced() {
        // Nothing is uploaded when bolehPushKeServer refuses or there is no server path; only rows
        // sent without error are counted.
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val jumlah = dorong(server)
        if (jumlah > 0) SyncTracker.addUploaded("Perusahaan", jumlah)
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        // An empty table gives a null maximum, which is treated as 0 before versiKursorAman turns
        // it into the pull cursor.
        val jumlah = tarik(server, versiKursorAman(perusahaanDao.getMaxRowVersion() ?: 0L))
        if (jumlah > 0) SyncTracker.addRetrieved("Perusahaan", jumlah)
    }

    override suspend fun getPerusahaanAfter(version: Long): List<PerusahaanModel> =
        perusahaanDao.selectAfter(version).map { it.toModel() }

    /** Dorong baris belum-sinkron ke [remoteSource], lalu tarik perubahannya; hasil = versi tertinggi lokal. */
    override suspend fun syncWithServer(remoteSource: PerusahaanRepository): Long {
        // The parameter shadows the field, so this syncs with whatever server is passed, and it
        // skips the bolehPushKeServer check and SyncTracker counts. Pushing first matters because
        // simpanDariServer skips rows that are still unsynced.
        dorong(remoteSource)
        tarik(remoteSource, versiKursorAman(perusahaanDao.getMaxRowVersion() ?: 0L))
        return perusahaanDao.getMaxRowVersion() ?: 0L
    }

    override suspend fun forceDownloadAll() {
        val server = remoteSource ?: return
        // The full list is fetched before deleteAll, so a failing server call leaves local data
        // intact. After the clear, unsynced local rows are gone and selectById finds nothing, so
        // every fetched row is stored.
        val semua = server.getPerusahaanAfter(0L)
        perusahaanDao.deleteAll()
        simpanDariServer(semua)
        SyncTracker.addRetrieved("Perusahaan", semua.size)
    }

    /** Kirim tiap baris belum-sinkron; baris yang gagal dicatat dan tetap belum-sinkron. */
    private suspend fun dorong(server: PerusahaanRepository): Int {
        var successCount = 0
        for (item in perusahaanDao.selectUnsynced()) {
            try {
                // A tombstoned row is sent as a server delete; any other row is sent as a save of
                // its model.
                if (item.isDeleted != 0) {
                    LocalPerusahaanRepositoryDeletePerusahaan(server)()
                } else {
                    LocalPerusahaanRepositorySavePerusahaan(server, item.toModel())()
                }
                perusahaanDao.updateSyncStatus(item.id, 1, null)
                successCount++
            } catch (e: Exception) {
                println("Sync Perusahaan ${item.naPer} failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Sync Perusahaan ${item.naPer} failed: ${e.message}", e::class.simpleName)
            }
        }
        return successCount
    }

    private suspend fun tarik(server: PerusahaanRepository, versi: Long): Int {
        val items = server.getPerusahaanAfter(versi)
        simpanDariServer(items)
        // Counts every row received, including rows that simpanDariServer skipped.
        return items.size
    }

    /** Baris dari server disimpan sebagai sudah tersinkron; baris lokal yang belum tersinkron dibiarkan. */
    private suspend fun simpanDariServer(items: List<PerusahaanModel>) {
        // A missing row gives null, and null != 0, so it is inserted; a row with isSynced 1 is
        // replaced, and one with 0 is kept. Example: the server sends A and B while local A is
        // unsynced, so only B is written.
        items.filter { perusahaanDao.selectById(it.id)?.isSynced != 0 }.forEach { perusahaanDao.upsert(it.toEntity().copy(isSynced = 1)) }
    }
}

/**
 * Wraps one server save as a callable object, shared by the direct write, the push and dorong.
 */
internal class LocalPerusahaanRepositorySavePerusahaan(
    private val server: PerusahaanRepository,
    private val model: PerusahaanModel
) {
    suspend operator fun invoke() =
        server.savePerusahaan(model)
}

/**
 * Wraps the server's single-row delete the same way, for the direct, push and dorong paths.
 */
internal class LocalPerusahaanRepositoryDeletePerusahaan(
    private val server: PerusahaanRepository
) {
    suspend operator fun invoke() =
        server.deletePerusahaan()
}
