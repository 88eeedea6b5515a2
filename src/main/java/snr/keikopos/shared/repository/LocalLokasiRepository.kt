/*
 * Keeps the lokasi master table in the local database and, when a remote LokasiRepository is
 * given, moves rows to and from it. Saves and deletes check tulisLangsungKeServer(): when it is
 * true the server write runs first and the local row is stored as synced, otherwise the row is
 * stored unsynced and an optional immediate push may mark it synced. Deletes never remove rows but
 * write tombstones with isDeleted = 1. uploadUnsynced later resends whatever is still unsynced,
 * downloadDelta and forceDownloadAll store server rows as synced, and each save or delete that
 * completes calls SyncKick.minta().
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.dao.LokasiDao
import snr.keikopos.db.entities.LokasiEntity
import snr.keikopos.models.LokasiModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel
import snr.keikopos.shared.master.PutusanKode
import snr.keikopos.shared.master.putusanKode

/**
 * Master lokasi (gudang/toko) di database lokal. [remoteSource] = jalur server (LAN/cloud).
 */
class LocalLokasiRepository(
    private val lokasiDao: LokasiDao,
    private val remoteSource: LokasiRepository? = null,
) : LokasiRepository {

    /**
     * Wraps the DAO flow so each emitted list of entities reaches collectors as a list of models.
     */
    override fun getLokasiFlow(): Flow<List<LokasiModel>> = LocalLokasiRepositoryLokasiFlowMap(lokasiDao.selectAll())

    override suspend fun saveLokasi(lokasi: LokasiModel) {
        // Kode unik per lokasi: baris lain yang sudah memegang kode ini menolak simpanan.
        val pemegang = lokasiDao.selectByKode(lokasi.kode)
        // The decision gets the saved id and the current holder's id and name; a Tolak result
        // throws before any write, so neither the server nor the local row changes.
        val putusan = putusanKode(lokasi.id, pemegang?.id, pemegang?.nama, PutusanKode.Sumber.LOKAL)
        if (putusan is PutusanKode.Tolak) throw KodeSudahDipakaiException("Lokasi", "Kode", lokasi.kode, putusan)

        // When the kode holder is this same row it is reused as the old version instead of a
        // second query, e.g. re-saving a lokasi with an unchanged kode; otherwise the row is
        // looked up by id, and a new row passes a null rowVersion to versiSimpanOperator.
        val lama = if (pemegang?.id == lokasi.id) pemegang else lokasiDao.selectById(lokasi.id)
        val baris = lokasi.copy(rowVersion = versiSimpanOperator(lama?.rowVersion))
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan lokasi ${lokasi.kode}: klien LAN tidak punya jalur server.")
            // The server write comes before the local upsert, so an exception thrown here leaves
            // the local table unchanged.
            kirimKeServer("lokasi ${lokasi.kode}") { saveLokasiCall(server, baris) }
        }
        // isSynced is 1 only when the server write above has already run.
        lokasiDao.upsert(baris.toEntity().copy(isSynced = if (langsungServer) 1 else 0))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                // A null result from pushJalurSimpan leaves isSynced at 0, so uploadUnsynced
                // retries the row later.
                if (pushJalurSimpan("lokasi ${lokasi.kode}") { saveLokasiCall(remoteSource, baris) } != null) {
                    lokasiDao.updateSyncStatus(baris.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun deleteLokasi(id: String): Int {
        // An unknown id writes nothing but still kicks sync and returns 0; a known id always ends
        // in a tombstone and a return of 1.
        val lokasi = lokasiDao.selectById(id) ?: run { SyncKick.minta(); return 0 }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus lokasi ${lokasi.kode}: klien LAN tidak punya jalur server.")
            kirimKeServer("hapus lokasi ${lokasi.kode}") { deleteLokasiCall(server, id) }
        }
        // LokasiDao tidak punya hapus: tombstone (isDeleted = 1) yang ikut tersinkron.
        lokasiDao.upsert(
            lokasi.copy(
                rowVersion = versiSimpanOperator(lokasi.rowVersion),
                isDeleted = 1,
                isSynced = if (langsungServer) 1 else 0
            )
        )
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("hapus lokasi ${lokasi.kode}") { deleteLokasiCall(remoteSource, id) } != null) {
                    lokasiDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
        return 1
    }

    override suspend fun getLokasiAfter(version: Long): List<LokasiModel> =
        lokasiDao.selectAfter(version).map { it.toModel() }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        // The cursor starts from the highest local rowVersion, or 0 when the table has none, and
        // goes through versiKursorAman before the request.
        val items = server.getLokasiAfter(versiKursorAman(lokasiDao.getMaxRowVersion() ?: 0L))
        if (items.isEmpty()) return
        simpanDariServer(items)
        SyncTracker.addRetrieved("Lokasi", items.size)
    }

    override suspend fun forceDownloadAll() {
        val server = remoteSource ?: return
        val semua = server.getLokasiAfter(0L)
        // Fetching first means a failed request throws before deleteAll, so the local rows stay in
        // place; after the wipe the table holds only the server's list.
        lokasiDao.deleteAll()
        simpanDariServer(semua)
        SyncTracker.addRetrieved("Lokasi", semua.size)
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        var successCount = 0
        // Tiap baris gagal sendiri: yang gagal dicatat dan tetap belum-sinkron.
        for (item in lokasiDao.selectUnsynced()) {
            try {
                // Tombstones are sent as a server delete and all other rows as a save of the
                // model.
                if (item.isDeleted != 0) deleteLokasiCall(server, item.id) else saveLokasiCall(server, item.toModel())
                lokasiDao.updateSyncStatus(item.id, 1, null)
                successCount++
            } catch (e: Exception) {
                println("Sync Lokasi ${item.kode} failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Sync Lokasi ${item.kode} failed: ${e.message}", e::class.simpleName)
            }
        }
        // Only rows whose call succeeded are counted, and nothing is reported when none did.
        if (successCount > 0) SyncTracker.addUploaded("Lokasi", successCount)
    }

    /** Baris dari server disimpan sebagai sudah tersinkron. */
    private suspend fun simpanDariServer(items: List<LokasiModel>) {
        items.forEach { lokasiDao.upsert(it.toEntity().copy(isSynced = 1)) }
    }
}

/**
 * Forwards the delete to the given repository and returns its count unchanged.
 */
suspend fun deleteLokasiCall(server: LokasiRepository , id: String):Int{
    return server.deleteLokasi(id)
}

suspend fun saveLokasiCall(server: LokasiRepository, lokasi: LokasiModel){
    server.saveLokasi(lokasi)
}

/**
 * Collects the source flow only when this flow is collected, passing each upstream list through
 * the collector below.
 */
internal class LocalLokasiRepositoryLokasiFlowMap(
    private val source: Flow<List<LokasiEntity>>
) : Flow<List<LokasiModel>> {

    override suspend fun collect(collector: FlowCollector<List<LokasiModel>>) {
        return source
            .collect(
                collector = LocalLokasiRepositoryLokasiFlowMapCollector(downstream = collector)
            )
    }
}

internal class LocalLokasiRepositoryLokasiFlowMapCollector(
    private val downstream: FlowCollector<List<LokasiModel>>
) : FlowCollector<List<LokasiEntity>> {

    override suspend fun emit(value: List<LokasiEntity>) {
        // Each entity maps one-to-one, so order and size are kept.
        return downstream.emit(value = value.map { it.toModel() })
    }
}
