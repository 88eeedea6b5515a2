/*
 * Keeps the biaya master in the local database and keeps it in step with a server BiayaRepository.
 * A save either goes to the server first and is stored as synced, or is stored unsynced and then
 * pushed once when pushing is allowed. A delete writes a tombstone row, so it travels through the
 * same sync path. syncWithServer runs dorong before tarik, so local unsynced rows are uploaded
 * before server changes are pulled, and tarik skips any row that is still unsynced locally.
 * SaveBiayaAction and DeleteBiayaAction wrap server calls as suspend lambdas, and BiayaModelFlow
 * maps the DAO's entity lists to models.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.dao.BiayaDao
import snr.keikopos.db.entities.BiayaEntity
import snr.keikopos.models.BiayaModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel
import snr.keikopos.shared.master.PutusanKode
import snr.keikopos.shared.master.putusanKode

/**
 * Master biaya (jenis pengeluaran) di database lokal. [remoteSource] = jalur server (LAN/cloud).
 */
class LocalBiayaRepository(
    private val biayaDao: BiayaDao,
    private val remoteSource: BiayaRepository? = null,
) : BiayaRepository {

    /**
     * Each list the DAO flow emits is converted to models as it arrives; nothing is cached between
     * emissions.
     */
    override fun getBiayaFlow(): Flow<List<BiayaModel>> = BiayaModelFlow(biayaDao.selectAll())

    override suspend fun getBiayaList(): List<BiayaModel> = biayaDao.selectAllList().map { it.toModel() }

    override suspend fun getFilteredBiaya(query: String): List<BiayaModel> =
        biayaDao.selectFiltered(query).map { it.toModel() }

    override suspend fun saveBiaya(biaya: BiayaModel) {
        // Kode unik per biaya (tanpa beda huruf besar/kecil).
        val pemegang = biayaDao.selectByKode(biaya.kode)
        val putusan = putusanKode(biaya.id, pemegang?.id, pemegang?.nama, PutusanKode.Sumber.LOKAL)
        // A Tolak decision stops the save before anything is written locally or sent to the
        // server.
        if (putusan is PutusanKode.Tolak) throw KodeSudahDipakaiException("Biaya", "Kode", biaya.kode, putusan)

        // Reuses the code holder when it has the same id, which avoids a second lookup; otherwise
        // it loads by id, and a new biaya gives null to versiSimpanOperator.
        val lama = if (pemegang?.id == biaya.id) pemegang else biayaDao.selectById(biaya.id)
        val baris = biaya.copy(rowVersion = versiSimpanOperator(lama?.rowVersion))
        val langsungServer = tulisLangsungKeServer()
        // The server write comes first, so if kirimKeServer throws, the method exits before the
        // local upsert and the local table stays unchanged.
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan biaya ${biaya.kode}: klien LAN tidak punya jalur server.")
            kirimKeServer("biaya ${biaya.kode}", SaveBiayaAction(server, baris))
        }
        // isSynced is 1 only when the server has already taken the row in direct mode; 0 leaves it
        // for dorong to upload later.
        biayaDao.upsert(baris.toEntity().copy(isSynced = if (langsungServer) 1 else 0))
        // One immediate push attempt. A non-null result from pushJalurSimpan marks the row synced,
        // while null or an exception leaves isSynced = 0 for a later upload.
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("biaya ${biaya.kode}", SaveBiayaAction(remoteSource, baris)) != null) {
                    biayaDao.updateSyncStatus(baris.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        // Called after every outcome, including a failed push, so pending rows get another sync
        // attempt.
        SyncKick.minta()
    }

    /** Baris kiriman server/perangkat lain disimpan sebagai sudah tersinkron. */
    override suspend fun saveBiayaBatch(list: List<BiayaModel>) {
        list.forEach { biayaDao.upsert(it.toEntity().copy(isSynced = 1)) }
    }

    override suspend fun deleteBiaya(id: String) {
        // An unknown id raises no error; only SyncKick.minta() runs.
        val biaya = biayaDao.selectById(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus biaya ${biaya.kode}: klien LAN tidak punya jalur server.")
            kirimKeServer("hapus biaya ${biaya.kode}", DeleteBiayaAction(server, biaya))
        }
        // Tombstone: baris tetap ada dengan isDeleted = 1 supaya hapusnya ikut tersinkron.
        biayaDao.upsert(
            biaya.copy(
                rowVersion = versiSimpanOperator(biaya.rowVersion),
                isDeleted = 1,
                isSynced = if (langsungServer) 1 else 0
            )
        )
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("hapus biaya ${biaya.kode}", DeleteBiayaAction(remoteSource, biaya)) != null) {
                    biayaDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun getBiayaAfter(version: Long): List<BiayaModel> =
        biayaDao.selectAfter(version).map { it.toModel() }

    /** Dorong baris belum-sinkron ke [remoteSource], lalu tarik perubahannya; hasil = versi tertinggi lokal. */
    override suspend fun syncWithServer(remoteSource: BiayaRepository): Long {
        dorong(remoteSource)
        // The pull cursor comes from the local max rowVersion read after the push and passed
        // through versiKursorAman; an empty table starts from 0.
        tarik(remoteSource, versiKursorAman(biayaDao.getMaxRowVersion() ?: 0L))
        // Read again after tarik so the result includes the versions just pulled.
        return biayaDao.getMaxRowVersion() ?: 0L
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        val jumlah = tarik(server, versiKursorAman(biayaDao.getMaxRowVersion() ?: 0L))
        if (jumlah > 0) SyncTracker.addRetrieved("Biaya", jumlah)
    }

    override suspend fun forceDownloadAll() {
        val server = remoteSource ?: return
        // The full server set is fetched before deleteAll, so a failing fetch leaves the local
        // rows in place; every fetched row is then stored with isSynced = 1.
        val semua = server.getBiayaAfter(0L)
        biayaDao.deleteAll()
        saveBiayaBatch(semua)
        SyncTracker.addRetrieved("Biaya", semua.size)
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val jumlah = dorong(server)
        if (jumlah > 0) SyncTracker.addUploaded("Biaya", jumlah)
    }

    /**
     * Kirim baris belum-sinkron (tombstone ikut, isDeleted = 1) per 10 baris; potongan yang
     * gagal dicatat dan tetap belum-sinkron, potongan berikutnya tetap jalan.
     */
    private suspend fun dorong(server: BiayaRepository): Int {
        var successCount = 0
        // Example: 25 unsynced rows go out as chunks of 10, 10 and 5; if the second chunk fails,
        // the result is 15 and those 10 rows stay unsynced.
        biayaDao.selectUnsynced().chunked(10).forEach { chunk ->
            try {
                server.saveBiayaBatch(chunk.map { it.toModel() })
                for (item in chunk) biayaDao.updateSyncStatus(item.id, 1, null)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync Biaya failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync Biaya failed: ${e.message}", e::class.simpleName)
            }
        }
        return successCount
    }

    private suspend fun tarik(server: BiayaRepository, versi: Long): Int {
        // A row missing locally gives null, and null != 0, so it is saved; only local rows with
        // isSynced = 0 are left out of the batch.
        val items = server.getBiayaAfter(versi)
        // Baris lokal yang belum tersinkron dibiarkan; baris itu menunggu didorong.
        saveBiayaBatch(items.filter { biayaDao.selectById(it.id)?.isSynced != 0 })
        // Counts every row the server returned, including the ones that were filtered out.
        return items.size
    }
}

/**
 * Invoking it sends this one biaya to the server's saveBiayaBatch as a one-row batch.
 */
internal class SaveBiayaAction(
    private val server: BiayaRepository,
    private val biaya: BiayaModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        server.saveBiayaBatch(listOf(biaya))
    }
}

/**
 * Only the id of the held entity is passed to the server's deleteBiaya.
 */
internal class DeleteBiayaAction(
    private val server: BiayaRepository,
    private val biaya: BiayaEntity
) : suspend () -> Unit {
    override suspend fun invoke() {
        server.deleteBiaya(biaya.id)
    }
}

/**
 * Each collect starts its own collection of the DAO flow and re-emits every entity list as models,
 * in the same order.
 */
class BiayaModelFlow (
    private val source: Flow<List<BiayaEntity>>
): Flow<List<BiayaModel>> {
    override suspend fun collect(collector: FlowCollector<List<BiayaModel>>) {
        source.collect { list ->
            val models = list.map { it.toModel() }
            collector.emit(models)
        }
    }

}
