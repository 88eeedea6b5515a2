/*
 * Keeps kas keluar records in a local DAO and mirrors writes to an optional remote
 * KasKeluarRepository; reads can be switched to that remote at run time. Save, delete and undelete
 * share one pattern. When tulisLangsungKeServer is true, the server call comes first and the row
 * is stored as synced. Otherwise the row is stored unsynced and a push is attempted. Each path
 * ends with SyncKick.minta. Deletes are soft: the row stays with isDeleted set to 1 and a new
 * rowVersion. uploadUnsynced sends pending rows up in batches, and downloadDelta pulls newer rows
 * down through saveTransactionBatch.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.dao.KasKeluarDao
import snr.keikopos.db.entities.KasKeluarEntity
import snr.keikopos.models.KasKeluarModel
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

/**
 * readFromRemote is a var so that setReadFromRemote can change the read path after construction.
 * Only the read methods consult it; the save, delete, undelete and sync methods ignore it.
 */
class LocalKasKeluarRepository(
    private val kasKeluarDao: KasKeluarDao,
    private val remoteSource: KasKeluarRepository? = null,
    private var readFromRemote: Boolean = false
) : KasKeluarRepository {
    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    /**
     * Returns null when the flag is off or no remote was given; each read then falls back to the
     * DAO.
     */
    private fun bacaRemote(): KasKeluarRepository? = if (readFromRemote) remoteSource else null

    override suspend fun saveTransaction(model: KasKeluarModel) {
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan kas keluar ${model.id}: klien LAN tidak punya jalur server.")
            // If the server call throws, the method exits before the local upsert, so the record
            // is not stored locally.
            kirimKeServer("kas keluar ${model.id}") { localKasKeluarSaveTransaction(server, model) }
        }
        // The stored row is read first so that the version handed on is the larger of the stored
        // and incoming rowVersion. For example, stored 500 and model 300 give
        // versiSimpanOperator(500).
        val lama = kasKeluarDao.selectById(model.id)
        kasKeluarDao.upsert(model.toEntity().copy(
            rowVersion = versiSimpanOperator(maxOf(lama?.rowVersion ?: 0L, model.rowVersion)),
            isSynced = if (langsungServer) 1 else 0
        ))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                val ok = pushJalurSimpan("kas keluar ${model.id}") { localKasKeluarSaveTransaction(remoteSource, model) }
                // Only a non-null push result marks the row synced; a null result or a caught
                // exception leaves it pending for uploadUnsynced.
                if (ok != null) kasKeluarDao.updateSyncStatus(model.id, 1, null)
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun saveTransactionBatch(list: List<KasKeluarModel>) {
        // Rows from the server are stored as synced; a missing rowVersion gets the current time.
        val entities = list.map {
            // A row without a positive rowVersion gets the current time in milliseconds.
            it.toEntity().copy(rowVersion = if (it.rowVersion > 0L) it.rowVersion else System.currentTimeMillis(), isSynced = 1)
        }
        // Writes in slices of at most 5000: 12,000 rows become upsertAll calls of 5000, 5000 and
        // 2000.
        entities.chunked(5000).forEach { kasKeluarDao.upsertAll(it) }
    }

    override suspend fun deleteTransaction(id: String) {
        // An unknown id writes nothing and calls no server, but it still calls SyncKick.minta.
        val kas = kasKeluarDao.selectById(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus kas keluar $id: klien LAN tidak punya jalur server.")
            kirimKeServer("hapus kas keluar $id") { localKasKeluarDeleteTransaction(server, id) }
        }
        // The row is kept with isDeleted 1 rather than removed, so it still carries a new
        // rowVersion that the version-based sync can find.
        kasKeluarDao.upsert(kas.copy(
            rowVersion = versiSimpanOperator(kas.rowVersion),
            isDeleted = 1,
            isSynced = if (langsungServer) 1 else 0
        ))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("tombstone") { localKasKeluarDeleteTransaction(remoteSource, id) } != null) {
                    kasKeluarDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun undeleteTransaction(id: String) {
        // Same flow as deleteTransaction, but with isDeleted set back to 0; the push is labelled
        // tombstone as well.
        val kas = kasKeluarDao.selectById(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Pulihkan kas keluar $id: klien LAN tidak punya jalur server.")
            kirimKeServer("pulihkan kas keluar $id") { localKasKeluarUndeleteTransaction(server, id) }
        }
        kasKeluarDao.upsert(kas.copy(
            rowVersion = versiSimpanOperator(kas.rowVersion),
            isDeleted = 0,
            isSynced = if (langsungServer) 1 else 0
        ))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("tombstone") { localKasKeluarUndeleteTransaction(remoteSource, id) } != null) {
                    kasKeluarDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    /**
     * With the remote active, the whole list comes from it; the DAO flow is used only when
     * bacaRemote returns null.
     */
    override fun getAllTransactions(): Flow<List<KasKeluarEntity>> =
        bacaRemote()?.getAllTransactions() ?: kasKeluarDao.selectAll()

    /**
     * The elvis also catches a null result from the remote, so an id the remote does not return is
     * then looked up in the local table.
     */
    override suspend fun getTransactionById(id: String): KasKeluarEntity? =
        bacaRemote()?.getTransactionById(id) ?: kasKeluarDao.selectById(id)

    /**
     * The local path always passes includeVoid false, unlike getPagedHistory, which takes that
     * flag from the caller.
     */
    override suspend fun getPaged(search: String, from: String, to: String, limit: Int, offset: Int): List<KasKeluarEntity> {
        bacaRemote()?.let { return it.getPaged(search, from, to, limit, offset) }
        // A blank bound leaves that end of the period open.
        return kasKeluarDao.selectPaged(search, from.ifBlank { null }, to.ifBlank { null }, false, limit.toLong(), offset.toLong())
    }

    override suspend fun getCount(search: String, from: String, to: String): Int {
        bacaRemote()?.let { return it.getCount(search, from, to) }
        return kasKeluarDao.countFiltered(search, from.ifBlank { null }, to.ifBlank { null }, false).toInt()
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val unsynced = kasKeluarDao.selectUnsynced()
        if (unsynced.isEmpty()) return
        var successCount = 0
        // Sends ten rows per server call. For example, 25 unsynced rows go as 10, 10 and 5; if the
        // second call throws, its ten rows stay unsynced and successCount ends at 15.
        unsynced.chunked(10).forEach { chunk ->
            try {
                server.saveTransactionBatch(chunk.map { it.toModel() })
                // Rows are marked synced only after the batch call returns, with null as serverId.
                for (item in chunk) kasKeluarDao.updateSyncStatus(item.id, 1, null)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync KasKeluar failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync KasKeluar failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("KasKeluar", successCount)
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        // An empty table starts the cursor from 0.
        val lastVersion = versiKursorAman(kasKeluarDao.getMaxRowVersion() ?: 0L)
        val remoteItems = server.downloadSyncDelta(lastVersion)
        if (remoteItems.isNotEmpty()) {
            // Goes through saveTransactionBatch, so pulled rows are stored as synced, and a row
            // without a positive rowVersion gets the current time.
            saveTransactionBatch(remoteItems.map { it.toModel() })
            SyncTracker.addRetrieved("KasKeluar", remoteItems.size)
        }
    }

    /**
     * Always answers from the local table; readFromRemote has no effect here.
     */
    override suspend fun downloadSyncDelta(lastVersion: Long): List<KasKeluarEntity> =
        kasKeluarDao.selectAfter(lastVersion)

    override suspend fun getPagedHistory(
        search: String,
        page: Int,
        pageSize: Int,
        from: String?,
        to: String?,
        includeVoid: Boolean
    ): PagedResultModel<KasKeluarModel>? {
        bacaRemote()?.let { return it.getPagedHistory(search, page, pageSize, from, to, includeVoid) }
        // Pages start at 1: page 3 with pageSize 20 gives offset 40.
        val offset = (page - 1) * pageSize
        // from and to go to the DAO as given; unlike getPaged, a blank string is not turned into
        // null here.
        val data = kasKeluarDao.selectPaged(search, from, to, includeVoid, pageSize.toLong(), offset.toLong()).map { it.toModel() }
        val totalCount = kasKeluarDao.countFiltered(search, from, to, includeVoid).toInt()
        // Total pages round up: 45 rows at pageSize 20 give (45 + 19) / 20 = 3, and a pageSize of
        // 0 reports 1 page.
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
 * Forwards the model unchanged; any validation, id assignment or persistence is done by the
 * repository.
 */
suspend fun localKasKeluarSaveTransaction(
    server: KasKeluarRepository,
    model: KasKeluarModel
) {
    server.saveTransaction(model)
}

/**
 * Passes the id straight to the repository without checking it; blank or unknown ids are left to
 * the repository to handle.
 */
suspend fun localKasKeluarDeleteTransaction(
    server: KasKeluarRepository,
    id: String
) {
    server.deleteTransaction(id)
}

/**
 * Counterpart of the delete call; reverses a deletion through the same repository by id.
 */
suspend fun localKasKeluarUndeleteTransaction(
    server: KasKeluarRepository,
    id: String
) {
    server.undeleteTransaction(id)
}
