/*
 * Stores operational-cost records in the local database through the DAO and can pass writes on to
 * another BiayaOperasionalRepository. When tulisLangsungKeServer() holds, each write goes to the
 * remote first and then to the local table. Otherwise the write lands locally first and an
 * immediate push is tried, with the row marked synced only when that push reports success. Deletes
 * and restores keep the row and flip its isDeleted flag with a higher rowVersion. uploadUnsynced
 * sends pending rows later, and downloadDelta pulls newer rows into the table as already synced.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import snr.keikopos.db.dao.BiayaOperasionalDao
import snr.keikopos.models.BiayaOperasionalModel
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

/**
 * readFromRemote is mutable through setReadFromRemote and affects only getBiayaFlow; every write
 * path ignores it.
 */
class LocalBiayaOperasionalRepository(
    private val biayaDao: BiayaOperasionalDao,
    private val remoteSource: BiayaOperasionalRepository? = null,
    private var readFromRemote: Boolean = false
) : BiayaOperasionalRepository {
    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    override fun getBiayaFlow(): Flow<List<BiayaOperasionalModel>> {
        // The source is picked when the flow is built, so a flow already being collected keeps its
        // source after setReadFromRemote changes.
        return if (readFromRemote && remoteSource != null) {
            remoteSource.getBiayaFlow()
        } else {
            biayaDao.selectAll().map { list -> list.map { it.toModel() } }
        }
    }

    override suspend fun saveTransaction(model: BiayaOperasionalModel) {
        val langsungServer = tulisLangsungKeServer()
        // In direct mode the remote call comes before the local upsert, so if kirimKeServer
        // throws, nothing is written locally.
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan biaya operasional ${model.id}: klien LAN tidak punya jalur server.")
            kirimKeServer("biaya operasional ${model.id}") { server.saveTransaction(model) }
        }
        biayaDao.upsert(model.toEntity())
        // The opportunistic push is wrapped in try so that a failing remote never undoes or blocks
        // the local save that already happened.
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                val ok = pushJalurSimpan("biaya operasional ${model.id}") { remoteSource.saveTransaction(model) }
                // A null result leaves isSynced unchanged, so uploadUnsynced can send the row
                // later.
                if (ok != null) biayaDao.updateSyncStatus(model.id, 1, null)
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun saveTransactionBatch(models: List<BiayaOperasionalModel>) {
        // Incoming rows are stored as already synced, and a missing version is filled in:
        // rowVersion 0 becomes the current millisecond time, while 42 stays 42.
        val entities = models.map { it.toEntity().copy(rowVersion = if (it.rowVersion > 0L) it.rowVersion else System.currentTimeMillis(), isDeleted = if (it.isDeleted) 1 else 0, isSynced = 1) }
        // Upserts are split into chunks of at most 5000 entities per DAO call.
        entities.chunked(5000).forEach { biayaDao.upsert(it) }
        models.forEach { biayaDao.updateSyncStatus(it.id, 1, null) }
    }

    override suspend fun deleteTransaction(id: String): Boolean {
        // An unknown id writes nothing and returns false, but still calls SyncKick.minta().
        val biaya = biayaDao.selectById(id) ?: run { SyncKick.minta(); return false }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus biaya operasional $id: klien LAN tidak punya jalur server.")
            kirimKeServer("hapus biaya operasional $id") { server.deleteTransaction(id) }
        }
        // Tombstone instead of removal: the row stays with isDeleted = 1 and isSynced 0 so sync
        // can carry the delete. rowVersion grows by at least 1 even if the clock is behind the
        // stored version.
        biayaDao.upsert(biaya.copy(
            rowVersion = maxOf(System.currentTimeMillis(), biaya.rowVersion + 1L),
            isDeleted = 1,
            isSynced = 0
        ))
        
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                // Only an explicit true marks the tombstone synced; any other result leaves it for
                // uploadUnsynced.
                if (pushJalurSimpan("tombstone") { remoteSource.deleteTransaction(id) } == true) {
                    biayaDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
        return true
    }

    override suspend fun undeleteTransaction(id: String): Boolean {
        val biaya = biayaDao.selectById(id) ?: run { SyncKick.minta(); return false }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Pulihkan biaya operasional $id: klien LAN tidak punya jalur server.")
            kirimKeServer("pulihkan biaya operasional $id") { server.undeleteTransaction(id) }
        }
        // Restoring mirrors deletion: the same version bump keeps rowVersion strictly increasing,
        // and isDeleted goes back to 0.
        biayaDao.upsert(biaya.copy(
            rowVersion = maxOf(System.currentTimeMillis(), biaya.rowVersion + 1L),
            isDeleted = 0,
            isSynced = 0
        ))
        
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("tombstone") { remoteSource.undeleteTransaction(id) } == true) {
                    biayaDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
        return true
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        if (remoteSource == null) return
        val unsynced = biayaDao.selectUnsynced()
        if (unsynced.isEmpty()) return

        var successCount = 0
        // Each chunk of 10 succeeds or fails on its own. For example, 25 rows give chunks of 10,
        // 10 and 5; if the second chunk throws, its rows stay unsynced and 15 is reported.
        unsynced.chunked(10).forEach { chunk ->
            try {
                val models = chunk.map { it.toModel() }
                remoteSource.saveTransactionBatch(models)
                for (item in chunk) biayaDao.updateSyncStatus(item.id, 1, null)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync BiayaOperasional failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync BiayaOperasional failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("BiayaOperasional", successCount)
    }

    override suspend fun getPagedHistory(search: String, page: Int, pageSize: Int, from: String?, to: String?, includeVoid: Boolean): PagedResultModel<BiayaOperasionalModel> {
        // Pages are 1-based: page 3 with pageSize 20 skips 40 rows.
        val offset = (page - 1) * pageSize
        val data = if (includeVoid) {
            biayaDao.selectPaged(search, from, to, pageSize.toLong(), offset.toLong())
        } else {
            biayaDao.selectPagedAktif(search, from, to, pageSize.toLong(), offset.toLong())
        }.map { it.toModel() }
        val count = if (!includeVoid) {
            biayaDao.countFilteredAktif(search, from, to)
        } else {
            biayaDao.countFiltered(search, from, to)
        }
        val totalCount = count.toInt()
        return PagedResultModel(
            totalCount,
            pageSize,
            page,
            if (pageSize > 0) (totalCount + pageSize - 1) / pageSize else 1,
            data
        )
    }

    override suspend fun getAfter(version: Long): List<BiayaOperasionalModel> {
        return biayaDao.selectAfterWithCutoff(version, 0L).map { it.toModel() }
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        // The cursor is the highest local rowVersion, or 0 when the table is empty, and it passes
        // through versiKursorAman before being sent to the server.
        val lastVersion = versiKursorAman(biayaDao.getMaxRowVersion() ?: 0L)
        val remoteItems = server.getAfter(lastVersion)
        if (remoteItems.isNotEmpty()) {
            // Remote rows go through saveTransactionBatch so they are stored marked synced rather
            // than queued for upload again.
            saveTransactionBatch(remoteItems)
            SyncTracker.addRetrieved("BiayaOperasional", remoteItems.size)
        }
    }
}
