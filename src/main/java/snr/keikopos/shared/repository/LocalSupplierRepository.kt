/*
 * Keeps the supplier master in the local database and syncs it with remoteSource. Reads go to the
 * server only while readFromRemote is on and a remoteSource exists. saveSupplier checks who holds
 * the kode and merges balances with gabungSaldoSupplier. It then either writes to the server first
 * (direct mode) or stores the row unsynced and tries one push. Deletes are tombstones. Rows
 * arriving from elsewhere come in through saveSupplierBatch, tarik or forceDownloadAll, are merged
 * with gabungSaldoSupplier and are stored as synced; dorong sends unsynced rows back in batches of
 * 10.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.dao.SupplierDao
import snr.keikopos.db.dao.gabungSaldoSupplier
import snr.keikopos.db.entities.SupplierEntity
import snr.keikopos.models.SupplierModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel
import snr.keikopos.shared.master.PutusanKode
import snr.keikopos.shared.master.putusanKode

/**
 * Master supplier di database lokal. [remoteSource] = jalur server (LAN/cloud); bila
 * [readFromRemote] aktif, bacaan diambil dari server.
 */
class LocalSupplierRepository(
    private val supplierDao: SupplierDao,
    private val remoteSource: SupplierRepository? = null,
    private var readFromRemote: Boolean = false
) : SupplierRepository {
    /**
     * The getters below read this flag on each call, so it switches the source of the next call; a
     * flow already returned keeps its source.
     */
    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    /**
     * With readFromRemote set but no remoteSource, this getter and the ones below fall back to the
     * local DAO.
     */
    override fun getSupplierFlow(): Flow<List<SupplierModel>> {
        return if (readFromRemote && remoteSource != null) {
            remoteSource.getSupplierFlow()
        } else {
            SupplierEntityMappingFlow(supplierDao.selectAll())
        }
    }

    override suspend fun getSupplierList(): List<SupplierModel> {
        return if (readFromRemote && remoteSource != null) {
            remoteSource.getSupplierList()
        } else {
            supplierDao.selectAllList().map { it.toModel() }
        }
    }

    override suspend fun getSupplierPaged(limit: Long, offset: Long): List<SupplierModel> {
        return if (readFromRemote && remoteSource != null) {
            remoteSource.getSupplierPaged(limit, offset)
        } else {
            supplierDao.selectPaged(limit, offset).map { it.toModel() }
        }
    }

    override suspend fun getFilteredSupplierPaged(query: String, limit: Long, offset: Long): List<SupplierModel> {
        return if (readFromRemote && remoteSource != null) {
            remoteSource.getFilteredSupplierPaged(query, limit, offset)
        } else {
            supplierDao.selectFilteredPaged(query, limit, offset).map { it.toModel() }
        }
    }

    override suspend fun getFilteredCount(query: String): Long {
        return if (readFromRemote && remoteSource != null) {
            remoteSource.getFilteredCount(query)
        } else {
            supplierDao.countFiltered(query)
        }
    }

    override suspend fun getSupplierByKode(kode: String): SupplierModel? {
        return if (readFromRemote && remoteSource != null) {
            remoteSource.getSupplierByKode(kode)
        } else {
            supplierDao.selectByKode(kode)?.toModel()
        }
    }

    override suspend fun saveSupplier(supplier: SupplierModel) {
        // Kode unik per supplier: baris lain yang memegang kode ini menolak simpanan; idPemegang
        // di exception dipakai saveSupplierAdopsiId.
        val pemegang = supplierDao.selectByKode(supplier.kode)
        // Only a Tolak decision stops the save; any other decision lets it go on.
        val putusan = putusanKode(supplier.id, pemegang?.id, pemegang?.nama, PutusanKode.Sumber.LOKAL)
        if (putusan is PutusanKode.Tolak) throw KodeSudahDipakaiException("Supplier", "Kode", supplier.kode, putusan)

        // The holder row is reused when it belongs to this supplier; otherwise the row is looked
        // up by id, which still finds it when its kode is being changed.
        val lama = if (pemegang?.id == supplier.id) pemegang else supplierDao.selectById(supplier.id)
        // kurangBayar/bayar tetap milik baris lokal; saldo dihitung ulang dari saldo awal.
        val entity = gabungSaldoSupplier(lama, supplier.toEntity())
            .copy(rowVersion = versiSimpanOperator(lama?.rowVersion))
        // The merged entity, not the caller's model, is what goes to the server, so both sides
        // receive the same balances and version.
        val baris = entity.toModel()
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan supplier ${supplier.kode}: klien LAN tidak punya jalur server.")
            // saveSupplierBlock sends the single row through saveSupplierBatch. This runs before
            // the local upsert, so a call that throws leaves the local row unchanged.
            kirimKeServer("supplier ${supplier.kode}", saveSupplierBlock(server, baris))
        }
        supplierDao.upsert(entity.copy(isSynced = if (langsungServer) 1 else 0))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                // Any non-null answer marks the row synced; null leaves it for dorong.
                if (pushJalurSimpan("supplier ${supplier.kode}", saveSupplierBlock(remoteSource, baris)) != null) {
                    supplierDao.updateSyncStatus(baris.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    /**
     * Baris kiriman perangkat lain/server: digabung dengan baris lokal ([gabungSaldoSupplier]) dan
     * disimpan sebagai sudah tersinkron. rowVersion kosong (0 atau kurang) diisi waktu sekarang.
     */
    override suspend fun saveSupplierBatch(list: List<SupplierModel>) {
        // Unlike simpanDariServer, this path does not skip local rows that are still unsynced;
        // they are merged and overwritten as synced.
        for (model in list) {
            val kiriman = model.toEntity()
            val gabung = gabungSaldoSupplier(supplierDao.selectById(model.id), kiriman)
            supplierDao.upsert(
                gabung.copy(
                    rowVersion = if (model.rowVersion > 0L) model.rowVersion else System.currentTimeMillis(),
                    isSynced = 1
                )
            )
        }
    }

    override suspend fun deleteSupplier(id: String) {
        // An unknown id only triggers SyncKick.minta().
        val supplier = supplierDao.selectById(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus supplier ${supplier.kode}: klien LAN tidak punya jalur server.")
            // Direct mode deletes on the server before the local tombstone is written.
            kirimKeServer("hapus supplier ${supplier.kode}", deleteSupplierBlock(server, id))
        }
        // Tombstone: baris tetap ada dengan isDeleted = 1 supaya hapusnya ikut tersinkron.
        supplierDao.upsert(
            supplier.copy(
                rowVersion = versiSimpanOperator(supplier.rowVersion),
                isDeleted = 1,
                isSynced = if (langsungServer) 1 else 0
            )
        )
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("hapus supplier ${supplier.kode}", deleteSupplierBlock(remoteSource, id)) != null) {
                    supplierDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun getSupplierAfter(version: Long): List<SupplierModel> =
        supplierDao.selectAfter(version).map { it.toModel() }

    /** Dorong baris belum-sinkron ke [remoteSource], lalu tarik perubahannya; hasil = versi tertinggi lokal. */
    override suspend fun syncWithServer(remoteSource: SupplierRepository): Long {
        // The parameter shadows the remoteSource field. Pushing first marks local edits synced
        // before the pull, so simpanDariServer no longer skips those rows.
        dorong(remoteSource)
        tarik(remoteSource, versiKursorAman(supplierDao.getMaxRowVersion() ?: 0L))
        // Read again after the pull, so the result includes the rows just received.
        return supplierDao.getMaxRowVersion() ?: 0L
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        val jumlah = tarik(server, versiKursorAman(supplierDao.getMaxRowVersion() ?: 0L))
        if (jumlah > 0) SyncTracker.addRetrieved("Supplier", jumlah)
    }

    override suspend fun forceDownloadAll() {
        val server = remoteSource ?: return
        // Everything is fetched before deleteAll, so a failing fetch leaves the table as it was.
        // After deleteAll no local row remains, so simpanDariServer writes every server row, and
        // local rows not yet pushed are gone.
        val semua = server.getSupplierAfter(0L)
        supplierDao.deleteAll()
        simpanDariServer(semua)
        SyncTracker.addRetrieved("Supplier", semua.size)
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val jumlah = dorong(server)
        if (jumlah > 0) SyncTracker.addUploaded("Supplier", jumlah)
    }

    /**
     * Kirim baris belum-sinkron (tombstone ikut, isDeleted = 1) per 10 baris; potongan yang
     * gagal dicatat dan tetap belum-sinkron, potongan berikutnya tetap jalan.
     */
    private suspend fun dorong(server: SupplierRepository): Int {
        var successCount = 0
        supplierDao.selectUnsynced().chunked(10).forEach { chunk ->
            try {
                server.saveSupplierBatch(chunk.map { it.toModel() })
                for (item in chunk) supplierDao.updateSyncStatus(item.id, 1, null)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync Supplier failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync Supplier failed: ${e.message}", e::class.simpleName)
            }
        }
        return successCount
    }

    private suspend fun tarik(server: SupplierRepository, versi: Long): Int {
        val items = server.getSupplierAfter(versi)
        simpanDariServer(items)
        return items.size
    }

    /**
     * Baris dari server digabung dengan baris lokal ([gabungSaldoSupplier]) dan disimpan sebagai
     * sudah tersinkron; baris lokal yang belum tersinkron dibiarkan.
     */
    private suspend fun simpanDariServer(items: List<SupplierModel>) {
        items.forEach { model ->
            val lokal = supplierDao.selectById(model.id)
            // Skipping keeps local edits that dorong has not sent yet from being overwritten by
            // the server's copy.
            if (lokal != null && lokal.isSynced == 0) return@forEach
            supplierDao.upsert(gabungSaldoSupplier(lokal, model.toEntity()).copy(isSynced = 1))
        }
    }
}

/**
 * Bloque de guardado 1-a-1
 */
internal fun saveSupplierBlock(
    server     : SupplierRepository,
    supplier   : SupplierModel
) : suspend () -> Unit = {
    server.saveSupplierBatch(listOf(supplier))
}

/**
 * Bloque de borrado 1-a-1
 */
internal fun deleteSupplierBlock(
    server : SupplierRepository,
    id     : String
) : suspend () -> Unit = {
    server.deleteSupplier(id)
}

/**
 * Passes each list emitted by the DAO flow on as models, giving the same result as Flow.map with
 * toModel.
 */
class SupplierEntityMappingFlow(
    private val upstream: Flow<List<SupplierEntity>>
): Flow<List<SupplierModel>> {
    override suspend fun collect(collector: FlowCollector<List<SupplierModel>>) {
        upstream.collect(
            SupplierEntityMappingCollector(collector)
        )
    }
}

/**
 * Converts one emitted list at a time and forwards it downstream.
 */
class SupplierEntityMappingCollector( private val downstream : FlowCollector<List<SupplierModel>>) : FlowCollector<List<SupplierEntity>> {
    override suspend fun emit(value : List<SupplierEntity>) {
        downstream.emit(value.map { it.toModel() })
    }
}
