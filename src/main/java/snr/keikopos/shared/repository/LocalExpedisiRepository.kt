/*
 * Holds courier (expedisi) master rows as entities in the local DAO, rejects a duplicate name on
 * save, and syncs with an optional remote ExpedisiRepository. save and delete write to the server
 * first in direct mode. Otherwise they store locally as unsynced and make one immediate push
 * attempt. saveBatch is the receiving side: it upserts rows as already synced, downloadDelta
 * stores pulled rows through it, and saveExpedisiToServer calls it on the remote. Deletes go
 * through expedisiDao.softDelete. uploadUnsynced sends unsynced rows, tombstones included, in
 * chunks of 10.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.dao.ExpedisiDao
import snr.keikopos.db.entities.ExpedisiEntity
import snr.keikopos.shared.master.PutusanKode
import snr.keikopos.shared.master.putusanKode

/**
 * Master ekspedisi di database lokal. [remoteSource] = jalur server (LAN/cloud).
 */
class LocalExpedisiRepository(
    private val expedisiDao: ExpedisiDao,
    private val remoteSource: ExpedisiRepository? = null,
) : ExpedisiRepository {

    override fun getAllFlow(): Flow<List<ExpedisiEntity>> = expedisiDao.selectAllFlow()

    override suspend fun getAllList(): List<ExpedisiEntity> = expedisiDao.selectAllList()

    override suspend fun save(item: ExpedisiEntity) {
        // Nama ekspedisi unik: ekspedisi aktif lain dengan nama ini menolak simpanan.
        val pemegang = expedisiDao.selectByNama(item.nama)
        // The holder is found by name. A Tolak decision from putusanKode throws before any write.
        val putusan = putusanKode(item.id, pemegang?.id, pemegang?.nama, PutusanKode.Sumber.LOKAL)
        if (putusan is PutusanKode.Tolak) throw KodeSudahDipakaiException("Expedisi", "Nama", item.nama, putusan)

        // Reusing the holder row when it has the same id saves a second lookup. A new id yields a
        // null previous version.
        val lama = if (pemegang?.id == item.id) pemegang else expedisiDao.selectById(item.id)
        // baris is the copy both server paths send. Its local sync flag is set again at the upsert
        // below.
        val baris = item.copy(rowVersion = versiSimpanOperator(lama?.rowVersion), isSynced = 0)
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan ekspedisi ${item.nama}: klien LAN tidak punya jalur server.")
            // A server failure here propagates before the local upsert.
            kirimKeServer("ekspedisi ${item.nama}") { saveExpedisiToServer(server, baris) }
        }
        expedisiDao.upsert(baris.copy(isSynced = if (langsungServer) 1 else 0))
        // A failed or null push leaves the row unsynced for uploadUnsynced.
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("ekspedisi ${item.nama}") { saveExpedisiToServer(remoteSource, baris) } != null) {
                    expedisiDao.updateSyncStatus(baris.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    /** Baris kiriman server/perangkat lain disimpan sebagai sudah tersinkron. */
    override suspend fun saveBatch(list: List<ExpedisiEntity>) {
        if (list.isEmpty()) return
        // Rows are overwritten with no check for local edits that are still unsynced.
        expedisiDao.upsert(list.map { it.copy(isSynced = 1) })
    }

    override suspend fun delete(id: String) {
        // A missing id nudges sync and returns without writing.
        val expedisi = expedisiDao.selectById(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus ekspedisi ${expedisi.nama}: klien LAN tidak punya jalur server.")
            // In direct mode the server delete runs before the local soft delete. If it throws,
            // the row stays live.
            kirimKeServer("hapus ekspedisi ${expedisi.nama}") { deleteExpedisiFromServer(server, id) }
        }
        // Tombstone (isDeleted = 1, belum-sinkron) supaya hapusnya ikut tersinkron.
        expedisiDao.softDelete(id, versiSimpanOperator(expedisi.rowVersion))
        // The server already holds the delete, so the tombstone is marked synced explicitly.
        if (langsungServer) {
            expedisiDao.updateSyncStatus(id, 1, null)
        } else if (remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("hapus ekspedisi ${expedisi.nama}") { deleteExpedisiFromServer(remoteSource, id) } != null) {
                    expedisiDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun getAfter(version: Long): List<ExpedisiEntity> = expedisiDao.selectAfter(version)

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        var successCount = 0
        // Per 10 baris (tombstone ikut); potongan yang gagal dicatat dan tetap belum-sinkron.
        expedisiDao.selectUnsynced().chunked(10).forEach { chunk ->
            try {
                // Tombstones are sent through saveBatch as ordinary rows with isDeleted set, not
                // as delete calls.
                server.saveBatch(chunk)
                for (item in chunk) expedisiDao.updateSyncStatus(item.id, 1, null)
                successCount += chunk.size
            } catch (e: Exception) {
                // A failed chunk keeps isSynced = 0 with no error text stored; later chunks still
                // run.
                println("Batch Sync Expedisi failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync Expedisi failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("Expedisi", successCount)
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        // The cursor starts from versiKursorAman(0) when the table is empty.
        val items = server.getAfter(versiKursorAman(expedisiDao.getMaxRowVersion() ?: 0L))
        if (items.isEmpty()) return
        // Going through saveBatch means pulled rows are stored as synced.
        saveBatch(items)
        SyncTracker.addRetrieved("Expedisi", items.size)
    }
}

suspend fun saveExpedisiToServer(
    serverRepository: ExpedisiRepository,
    entity: ExpedisiEntity
) {
    // On the remote this is a one-row saveBatch, so the receiver treats it like any other batch.
    serverRepository.saveBatch(listOf(entity))
}

suspend fun deleteExpedisiFromServer(
    serverRepository: ExpedisiRepository,
    expedisiId: String
) {
    // The delete is by id only; the receiver looks up its own row.
    serverRepository.delete(expedisiId)
}
