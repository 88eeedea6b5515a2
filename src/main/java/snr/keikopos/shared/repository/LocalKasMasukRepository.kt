/*
 * Keeps kas masuk records in a local DAO, mirrors every write to an optional remote
 * KasMasukRepository, and can send reads to that remote when setReadFromRemote turns it on.
 * saveTransaction, deleteTransaction and undeleteTransaction decide through tulisLangsungKeServer
 * whether the server is written first, in which case the row is stored as synced. Otherwise the
 * row is stored unsynced and a push is attempted; SyncKick.minta runs at the end of each. Removal
 * only sets isDeleted, so rows are never dropped from the table here. uploadUnsynced pushes
 * pending rows in groups of ten, and downloadDelta stores newer server rows through
 * saveTransactionBatch.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.dao.KasMasukDao
import snr.keikopos.db.entities.KasMasukEntity
import snr.keikopos.models.KasMasukModel
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

/**
 * readFromRemote can be changed later through setReadFromRemote; it steers only the read methods,
 * not the writes or the sync.
 */
class LocalKasMasukRepository(
    private val kasMasukDao: KasMasukDao,
    private val remoteSource: KasMasukRepository? = null,
    private var readFromRemote: Boolean = false
) : KasMasukRepository {
    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    /**
     * Null when reading from the remote is off or no remote exists, which sends every read to the
     * DAO.
     */
    private fun bacaRemote(): KasMasukRepository? = if (readFromRemote) remoteSource else null

    override suspend fun saveTransaction(model: KasMasukModel) {
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan kas masuk ${model.id}: klien LAN tidak punya jalur server.")
            // A throw from this server call skips the local upsert below, leaving this device
            // unchanged.
            kirimKeServer("kas masuk ${model.id}") { localKasMasukSaveTransaction(server, model) }
        }
        // Reads the existing row so that the rowVersion passed on never drops below what is
        // stored. For example, stored 800 and model 0 give versiSimpanOperator(800).
        val lama = kasMasukDao.selectById(model.id)
        kasMasukDao.upsert(model.toEntity().copy(
            rowVersion = versiSimpanOperator(maxOf(lama?.rowVersion ?: 0L, model.rowVersion)),
            isSynced = if (langsungServer) 1 else 0
        ))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                val ok = pushJalurSimpan("kas masuk ${model.id}") { localKasMasukSaveTransaction(remoteSource, model) }
                // The row becomes synced only when the push returns non-null; otherwise it stays
                // pending for uploadUnsynced.
                if (ok != null) kasMasukDao.updateSyncStatus(model.id, 1, null)
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun saveTransactionBatch(list: List<KasMasukModel>) {
        // Rows from the server are stored as synced; a missing rowVersion gets the current time.
        val entities = list.map {
            // Pulled rows are stored as synced; a rowVersion of 0 or less is replaced by the
            // current time in milliseconds.
            it.toEntity().copy(rowVersion = if (it.rowVersion > 0L) it.rowVersion else System.currentTimeMillis(), isSynced = 1)
        }
        // At most 5000 rows go into one upsertAll: 7,500 rows make two calls, of 5000 and 2500.
        entities.chunked(5000).forEach { kasMasukDao.upsertAll(it) }
    }

    override suspend fun deleteTransaction(id: String) {
        // For an id not in the table, nothing is written and no server is called, yet
        // SyncKick.minta still runs.
        val kas = kasMasukDao.selectById(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus kas masuk $id: klien LAN tidak punya jalur server.")
            kirimKeServer("hapus kas masuk $id") { localKasMasukDeleteTransaction(server, id) }
        }
        // Soft delete: the row stays with isDeleted 1 and a fresh rowVersion, so version-based
        // sync still sees it.
        kasMasukDao.upsert(kas.copy(
            rowVersion = versiSimpanOperator(kas.rowVersion),
            isDeleted = 1,
            isSynced = if (langsungServer) 1 else 0
        ))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("tombstone") { localKasMasukDeleteTransaction(remoteSource, id) } != null) {
                    kasMasukDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun undeleteTransaction(id: String) {
        // Reverses deleteTransaction by setting isDeleted back to 0 with a fresh rowVersion,
        // following the same server-first or push-later choice.
        val kas = kasMasukDao.selectById(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Pulihkan kas masuk $id: klien LAN tidak punya jalur server.")
            kirimKeServer("pulihkan kas masuk $id") { localKasMasukUndeleteTransaction(server, id) }
        }
        kasMasukDao.upsert(kas.copy(
            rowVersion = versiSimpanOperator(kas.rowVersion),
            isDeleted = 0,
            isSynced = if (langsungServer) 1 else 0
        ))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("tombstone") { localKasMasukUndeleteTransaction(remoteSource, id) } != null) {
                    kasMasukDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    /**
     * Uses the remote flow when bacaRemote is non-null; otherwise it uses the DAO flow.
     */
    override fun getAllTransactions(): Flow<List<KasMasukEntity>> =
        bacaRemote()?.getAllTransactions() ?: kasMasukDao.selectAll()

    /**
     * A null answer from the remote also falls through to the local lookup.
     */
    override suspend fun getTransactionById(id: String): KasMasukEntity? =
        bacaRemote()?.getTransactionById(id) ?: kasMasukDao.selectById(id)

    /**
     * This path never includes what the includeVoid flag selects, because it passes false.
     */
    override suspend fun getPaged(search: String, from: String, to: String, limit: Int, offset: Int): List<KasMasukEntity> {
        bacaRemote()?.let { return it.getPaged(search, from, to, limit, offset) }
        // A blank bound leaves that end of the period open.
        return kasMasukDao.selectPaged(search, from.ifBlank { null }, to.ifBlank { null }, false, limit.toLong(), offset.toLong())
    }

    override suspend fun getCount(search: String, from: String, to: String): Int {
        bacaRemote()?.let { return it.getCount(search, from, to) }
        return kasMasukDao.countFiltered(search, from.ifBlank { null }, to.ifBlank { null }, false).toInt()
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val unsynced = kasMasukDao.selectUnsynced()
        if (unsynced.isEmpty()) return
        var successCount = 0
        // Batches of ten: 14 unsynced rows go as 10 and 4. A throwing batch leaves all its rows
        // unsynced while later batches still run.
        unsynced.chunked(10).forEach { chunk ->
            try {
                server.saveTransactionBatch(chunk.map { it.toModel() })
                // Each row in the batch is marked synced with a null serverId, only after the
                // server call succeeds.
                for (item in chunk) kasMasukDao.updateSyncStatus(item.id, 1, null)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync KasMasuk failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync KasMasuk failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("KasMasuk", successCount)
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        // An empty table starts the cursor from 0.
        val lastVersion = versiKursorAman(kasMasukDao.getMaxRowVersion() ?: 0L)
        val remoteItems = server.downloadSyncDelta(lastVersion)
        if (remoteItems.isNotEmpty()) {
            // Saving through saveTransactionBatch marks the pulled rows synced and fills a missing
            // rowVersion with the current time.
            saveTransactionBatch(remoteItems.map { it.toModel() })
            SyncTracker.addRetrieved("KasMasuk", remoteItems.size)
        }
    }

    /**
     * Answers from the local table whatever readFromRemote says.
     */
    override suspend fun downloadSyncDelta(lastVersion: Long): List<KasMasukEntity> =
        kasMasukDao.selectAfter(lastVersion)

    override suspend fun getPagedHistory(
        search: String,
        page: Int,
        pageSize: Int,
        from: String?,
        to: String?,
        includeVoid: Boolean
    ): PagedResultModel<KasMasukModel>? {
        bacaRemote()?.let { return it.getPagedHistory(search, page, pageSize, from, to, includeVoid) }
        // page is 1-based: page 2 with pageSize 25 gives offset 25.
        val offset = (page - 1) * pageSize
        // from and to reach the DAO unchanged; blank strings are not converted to null as in
        // getPaged.
        val data = kasMasukDao.selectPaged(search, from, to, includeVoid, pageSize.toLong(), offset.toLong()).map { it.toModel() }
        val totalCount = kasMasukDao.countFiltered(search, from, to, includeVoid).toInt()
        // Page count rounds up: 51 rows at pageSize 25 give (51 + 24) / 25 = 3, and pageSize 0
        // gives 1.
        return PagedResultModel(
            totalCount,
            pageSize,
            page,
            if (pageSize > 0) (totalCount + pageSize - 1) / pageSize else 1,
            data
        )
    }
}

/**
 * Forwards the model unchanged to the Kas Masuk repository, which does any validation or storage.
 */
suspend fun localKasMasukSaveTransaction(
    server: KasMasukRepository,
    model: KasMasukModel
) {
    server.saveTransaction(model)
}

/**
 * Same forwarding as the Kas Keluar delete, but acting on the Kas Masuk repository.
 */
suspend fun localKasMasukDeleteTransaction(
    server: KasMasukRepository,
    id: String
) {
    server.deleteTransaction(id)
}

/**
 * Reverses a Kas Masuk deletion by id; what happens on an unknown id depends on the repository.
 */
suspend fun localKasMasukUndeleteTransaction(
    server: KasMasukRepository,
    id: String
) {
    server.undeleteTransaction(id)
}
