/*
 * Keeps the customer master in the local database, syncs it with a server CustomerRepository, and
 * can send reads to that server instead. Every read checks both readFromRemote and remoteSource;
 * it goes to the server only when both are set, and to the DAO otherwise. Writes follow the same
 * two paths as the other local repositories: direct to the server, or stored locally and then
 * pushed. Every edited or incoming row is merged with the local row through gabungSaldoCustomer
 * before it is written. Sync pushes unsynced rows first and then pulls, and simpanDariServer never
 * overwrites a local row that is still unsynced. Small wrapper classes turn server save and delete
 * calls, and the entity flow mapping, into objects.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.dao.CustomerDao
import snr.keikopos.db.dao.gabungSaldoCustomer
import snr.keikopos.db.entities.CustomerEntity
import snr.keikopos.models.CustomerModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel
import snr.keikopos.shared.master.PutusanKode
import snr.keikopos.shared.master.putusanKode

/**
 * Master pelanggan di database lokal. [remoteSource] = jalur server (LAN/cloud); bila
 * [readFromRemote] aktif, bacaan diambil dari server.
 */
class LocalCustomerRepository(
    private val customerDao: CustomerDao,
    private val remoteSource: CustomerRepository? = null,
    private var readFromRemote: Boolean = false
) : CustomerRepository {
    /**
     * Affects only calls made after it; a flow already returned by getCustomerFlow keeps the
     * source it was built on.
     */
    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    override fun getCustomerFlow(): Flow<List<CustomerModel>> {
        // If readFromRemote is set but there is no remoteSource, reads fall back to the local DAO
        // without any error.
        return if (readFromRemote && remoteSource != null) {
            remoteSource.getCustomerFlow()
        } else {
            CustomerFlowMap(customerDao.selectAll())
        }
    }

    override suspend fun getCustomerList(): List<CustomerModel> {
        return if (readFromRemote && remoteSource != null) {
            remoteSource.getCustomerList()
        } else {
            customerDao.selectAllList().map { it.toModel() }
        }
    }

    /**
     * limit and offset are passed unchanged to whichever source is chosen.
     */
    override suspend fun getCustomerPaged(limit: Long, offset: Long): List<CustomerModel> {
        return if (readFromRemote && remoteSource != null) {
            remoteSource.getCustomerPaged(limit, offset)
        } else {
            customerDao.selectPaged(limit, offset).map { it.toModel() }
        }
    }

    override suspend fun getFilteredCustomerPaged(query: String, limit: Long, offset: Long): List<CustomerModel> {
        return if (readFromRemote && remoteSource != null) {
            remoteSource.getFilteredCustomerPaged(query, limit, offset)
        } else {
            customerDao.selectFilteredPaged(query, limit, offset).map { it.toModel() }
        }
    }

    override suspend fun getFilteredCount(query: String): Long {
        return if (readFromRemote && remoteSource != null) {
            remoteSource.getFilteredCount(query)
        } else {
            customerDao.countFiltered(query)
        }
    }

    override suspend fun getCustomerByKode(kode: String): CustomerModel? {
        return if (readFromRemote && remoteSource != null) {
            remoteSource.getCustomerByKode(kode)
        } else {
            customerDao.selectByKode(kode)?.toModel()
        }
    }

    override suspend fun saveCustomer(customer: CustomerModel) {
        // Kode unik per pelanggan: baris lain yang memegang kode ini menolak simpanan; idPemegang
        // di exception dipakai saveCustomerAdopsiId.
        val pemegang = customerDao.selectByKode(customer.kode)
        val putusan = putusanKode(customer.id, pemegang?.id, pemegang?.nama, PutusanKode.Sumber.LOKAL)
        if (putusan is PutusanKode.Tolak) throw KodeSudahDipakaiException("Customer", "Kode", customer.kode, putusan)

        // Reuses the code holder when it has the same id; otherwise it loads by id, and a new
        // customer gives null both to gabungSaldoCustomer and to versiSimpanOperator.
        val lama = if (pemegang?.id == customer.id) pemegang else customerDao.selectById(customer.id)
        // kurangBayar/bayar tetap milik baris lokal; saldo dihitung ulang dari saldo awal.
        val entity = gabungSaldoCustomer(lama, customer.toEntity())
            .copy(rowVersion = versiSimpanOperator(lama?.rowVersion))
        // The merged entity, with its new rowVersion, is turned back into a model, so the server
        // receives the same values that are stored locally.
        val baris = entity.toModel()
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan pelanggan ${customer.kode}: klien LAN tidak punya jalur server.")
            // The server call runs before the local upsert, so a throw from kirimKeServer leaves
            // the local row untouched.
            kirimKeServer("pelanggan ${customer.kode}") { LocalCustomerRepositorySaveCustomer(server)(baris) }
        }
        // isSynced is 1 only when the server has already taken the row in direct mode; otherwise 0
        // queues it for dorong.
        customerDao.upsert(entity.copy(isSynced = if (langsungServer) 1 else 0))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                // One push attempt. A non-null result marks the row synced, while null or an
                // exception keeps isSynced = 0 for uploadUnsynced or syncWithServer.
                if (pushJalurSimpan("pelanggan ${customer.kode}") { LocalCustomerRepositorySaveCustomer(remoteSource)(baris) } != null) {
                    customerDao.updateSyncStatus(baris.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        // Runs on every path, including after a failed push.
        SyncKick.minta()
    }

    /**
     * Baris kiriman perangkat lain/server: digabung dengan baris lokal ([gabungSaldoCustomer]) dan
     * disimpan sebagai sudah tersinkron. rowVersion kosong (0 atau kurang) diisi waktu sekarang.
     */
    override suspend fun saveCustomerBatch(list: List<CustomerModel>) {
        for (model in list) {
            val kiriman = model.toEntity()
            // The current local row may be null for a customer not seen before;
            // gabungSaldoCustomer receives it as it is.
            val gabung = gabungSaldoCustomer(customerDao.selectById(model.id), kiriman)
            // Unlike simpanDariServer, this writes even over a local row with isSynced = 0.
            // Example: an incoming rowVersion of 0 or -1 becomes System.currentTimeMillis(), while
            // 1700 stays 1700.
            customerDao.upsert(
                gabung.copy(
                    rowVersion = if (model.rowVersion > 0L) model.rowVersion else System.currentTimeMillis(),
                    isSynced = 1
                )
            )
        }
    }

    override suspend fun deleteCustomer(id: String) {
        // An unknown id raises no error; only SyncKick.minta() runs.
        val customer = customerDao.selectById(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus pelanggan ${customer.kode}: klien LAN tidak punya jalur server.")
            // The server is told to delete by id only, before the local tombstone is written.
            kirimKeServer("hapus pelanggan ${customer.kode}") { LocalCustomerRepositoryDeleteCustomer(server)(id) }
        }
        // Tombstone: baris tetap ada dengan isDeleted = 1 supaya hapusnya ikut tersinkron.
        customerDao.upsert(
            customer.copy(
                rowVersion = versiSimpanOperator(customer.rowVersion),
                isDeleted = 1,
                isSynced = if (langsungServer) 1 else 0
            )
        )
        // Pushes the tombstone once; if the push fails, the row keeps isSynced = 0 and is sent
        // later by dorong as a row with isDeleted = 1.
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("hapus pelanggan ${customer.kode}") { LocalCustomerRepositoryDeleteCustomer(remoteSource)(id) } != null) {
                    customerDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun getCustomerAfter(version: Long): List<CustomerModel> =
        customerDao.selectAfter(version).map { it.toModel() }

    /** Dorong baris belum-sinkron ke [remoteSource], lalu tarik perubahannya; hasil = versi tertinggi lokal. */
    override suspend fun syncWithServer(remoteSource: CustomerRepository): Long {
        dorong(remoteSource)
        // The cursor is the local max rowVersion read after the push and passed through
        // versiKursorAman; an empty table starts from 0.
        tarik(remoteSource, versiKursorAman(customerDao.getMaxRowVersion() ?: 0L))
        // Read again after tarik so the result includes the versions just pulled.
        return customerDao.getMaxRowVersion() ?: 0L
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        val jumlah = tarik(server, versiKursorAman(customerDao.getMaxRowVersion() ?: 0L))
        if (jumlah > 0) SyncTracker.addRetrieved("Customer", jumlah)
    }

    override suspend fun forceDownloadAll() {
        val server = remoteSource ?: return
        // The full set is fetched before deleteAll, so a failing fetch leaves the local rows in
        // place.
        val semua = server.getCustomerAfter(0L)
        customerDao.deleteAll()
        simpanDariServer(semua)
        SyncTracker.addRetrieved("Customer", semua.size)
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val jumlah = dorong(server)
        if (jumlah > 0) SyncTracker.addUploaded("Customer", jumlah)
    }

    /**
     * Kirim baris belum-sinkron (tombstone ikut, isDeleted = 1) per 10 baris; potongan yang
     * gagal dicatat dan tetap belum-sinkron, potongan berikutnya tetap jalan.
     */
    private suspend fun dorong(server: CustomerRepository): Int {
        var successCount = 0
        // Example: 23 unsynced rows go out as chunks of 10, 10 and 3; a failing chunk is logged,
        // its rows stay unsynced, and the chunks after it still run.
        customerDao.selectUnsynced().chunked(10).forEach { chunk ->
            try {
                server.saveCustomerBatch(chunk.map { it.toModel() })
                for (item in chunk) customerDao.updateSyncStatus(item.id, 1, null)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync Customer failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync Customer failed: ${e.message}", e::class.simpleName)
            }
        }
        return successCount
    }

    private suspend fun tarik(server: CustomerRepository, versi: Long): Int {
        val items = server.getCustomerAfter(versi)
        // Both the merge and the skip of unsynced local rows happen in simpanDariServer.
        simpanDariServer(items)
        // Counts every row the server returned, including the rows that were skipped.
        return items.size
    }

    /**
     * Baris dari server digabung dengan baris lokal ([gabungSaldoCustomer]) dan disimpan sebagai
     * sudah tersinkron; baris lokal yang belum tersinkron dibiarkan.
     */
    private suspend fun simpanDariServer(items: List<CustomerModel>) {
        items.forEach { model ->
            val lokal = customerDao.selectById(model.id)
            // A local row with isSynced = 0 is kept as it is; a missing or synced row is replaced
            // by the merged server row.
            if (lokal != null && lokal.isSynced == 0) return@forEach
            customerDao.upsert(gabungSaldoCustomer(lokal, model.toEntity()).copy(isSynced = 1))
        }
    }
}

/**
 * Invoking it sends one customer to the server's saveCustomerBatch as a one-row batch.
 */
class LocalCustomerRepositorySaveCustomer(
    private val server: CustomerRepository,
) {
    suspend operator fun invoke(customer: CustomerModel) {
        server.saveCustomerBatch(listOf(customer))
    }
}

class LocalCustomerRepositoryDeleteCustomer(
    private val server: CustomerRepository,
) {
    suspend operator fun invoke(id: String) {
        server.deleteCustomer(id)
    }
}

/**
 * Each collect wraps the downstream collector in a CustomerFlowMapCollector and collects the
 * entity flow through it.
 */
class CustomerFlowMap(
    private val source: Flow<List<CustomerEntity>>,
) : Flow<List<CustomerModel>> {
    override suspend fun collect(collector: FlowCollector<List<CustomerModel>>) {
        source.collect(CustomerFlowMapCollector(collector))
    }
}

/**
 * Converts every entity list to models before passing it on, so emissions keep their order and
 * count.
 */
class CustomerFlowMapCollector(
    private val collector: FlowCollector<List<CustomerModel>>,
) : FlowCollector<List<CustomerEntity>> {
    override suspend fun emit(value: List<CustomerEntity>) {
        collector.emit(value.map { it.toModel() })
    }
}
