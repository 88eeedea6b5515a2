/*
 * Keeps stock-splitting transactions (a head with SUMBER and HASIL detail lines) in the local
 * database, and keeps the stock table's pecahKeluar and pecahMasuk columns in step with them.
 * setReadFromRemote can switch reads to the server; writes follow either the direct-server-first
 * path or the local-then-push path, and each head change takes a new version from
 * versiSimpanOperator. Saving reverses the stock effect of the previous live details and then
 * applies the new ones, while delete and restore both go through tandaiHapus. uploadUnsynced sends
 * heads with their details in chunks, and downloadDelta pulls new heads, fetches their details in
 * one call and stores everything as synced.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.dao.StockDao
import snr.keikopos.db.dao.PecahStockDao
import snr.keikopos.db.entities.PecahStockDetailEntity
import snr.keikopos.db.entities.PecahStockHeadEntity
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.PecahStockDetailModel
import snr.keikopos.models.PecahStockHeadModel
import snr.keikopos.models.PecahStockTransactionDto
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

/**
 * Pecah stok di database lokal. [remoteSource] = jalur server (LAN/cloud) untuk tulis langsung,
 * dorong dan tarik; dengan [readFromRemote] bacaan diambil dari server.
 */
class LocalPecahStockRepository(
    private val dao: PecahStockDao,
    private val stockDao: StockDao,
    private val remoteSource: PecahStockRepository? = null,
    private var readFromRemote: Boolean = false,
) : PecahStockRepository {

    /**
     * Changes only where later reads come from; writes and sync do not check this flag.
     */
    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    /**
     * A null result means reading locally; a true flag without a remote source also falls back to
     * local reads.
     */
    private fun bacaRemote(): PecahStockRepository? = if (readFromRemote) remoteSource else null

    /**
     * The local flow maps each emission of the head query to models through
     * LocalPecahStockRepositoryHeadFlow.
     */
    override fun getHeadFlow(): Flow<List<PecahStockHeadModel>> =
        bacaRemote()?.getHeadFlow() ?: LocalPecahStockRepositoryHeadFlow(dao.selectAllHeads())

    override suspend fun getDetails(noTrx: String): List<PecahStockDetailModel> {
        bacaRemote()?.let { return it.getDetails(noTrx) }
        return dao.selectDetailsByNoTrx(noTrx).map { it.toModel() }
    }

    /**
     * Locally, numbers are trimmed, blanks are dropped and duplicates removed before one query
     * runs per number: [" A", "A", ""] runs a single query for "A".
     */
    override suspend fun getDetailsBatch(daftarNoTrx: List<String>): List<PecahStockDetailModel> =
        bacaRemote()?.getDetailsBatch(daftarNoTrx) ?: daftarNoTrx.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
            .flatMap { dao.selectDetailsByNoTrx(it) }
            .map { it.toModel() }

    override suspend fun saveTransaction(head: PecahStockHeadModel, details: List<PecahStockDetailModel>) {
        val lama = dao.selectHeadById(head.id)
        // One version is shared by the head, the new details and any details this edit drops.
        val versi = versiSimpanOperator(lama?.rowVersion)
        val headBaru = head.copy(rowVersion = versi, isDeleted = 0)
        // Each detail takes the head's noTrx, and a missing idx falls back to the detail's
        // position in the list.
        val detailBaru = details.mapIndexed { i, d -> d.copy(noTrx = head.noTrx, idx = d.idx ?: i, rowVersion = versi) }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan pecah stock ${head.noTrx}: klien LAN tidak punya jalur server.")
            // If this call throws, nothing below runs, so neither the rows nor the stock change
            // locally.
            kirimKeServer("pecah stock ${head.noTrx}") { LocalPecahStockRepositorySaveTransaction(server, headBaru, detailBaru)() }
        }
        val tersinkron = if (langsungServer) 1 else 0
        // The old live details are captured before any write so their stock effect can be undone
        // below. A head that is already deleted had its stock reversed by tandaiHapus, so nothing
        // is captured for it.
        val detailLamaHidup = if (lama != null && lama.isDeleted == 0) {
            dao.selectDetailsByNoTrx(lama.noTrx).filter { it.isDeleted == 0 }
        } else {
            emptyList()
        }
        // Detail lama yang tidak ada lagi di daftar baru menjadi tombstone.
        val idBaru = detailBaru.map { it.id }.toSet()
        // Looks up details under the old noTrx when a head exists, so lines left under the old
        // number after a renumbering are still tombstoned.
        val detailLepas = dao.selectDetailsByNoTrx(lama?.noTrx ?: head.noTrx)
            .filter { it.id !in idBaru && it.isDeleted == 0 }
            .map { it.copy(rowVersion = versi, isDeleted = 1, isSynced = tersinkron) }
        if (detailLepas.isNotEmpty()) dao.upsertDetails(detailLepas)
        dao.upsertHead(headBaru.toEntity().copy(isSynced = tersinkron))
        dao.upsertDetails(detailBaru.map { it.toEntity().copy(isSynced = tersinkron) })
        // Reversing the old lines and then applying the new ones gives the net change: an old
        // SUMBER line of 5 replaced by one of 8 moves pecahKeluar by +3.
        geserStokDetail(detailLamaHidup, -1.0)
        // Only details not flagged as deleted add stock.
        geserStokDetail(detailBaru.map { it.toEntity() }.filter { it.isDeleted == 0 }, 1.0)
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("pecah stock ${head.noTrx}") { LocalPecahStockRepositorySaveTransaction(remoteSource, headBaru, detailBaru)() } != null) {
                    // Only the head's sync flag is updated here; the detail rows keep the flag
                    // written above.
                    dao.updateSyncStatus(head.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    /** Transaksi dari server disimpan sebagai sudah tersinkron. */
    override suspend fun saveTransactionBatch(list: List<PecahStockTransactionDto>) {
        list.forEach { dto ->
            val versi = if (dto.head.rowVersion > 0L) dto.head.rowVersion else System.currentTimeMillis()
            // Rows received here are stored without any change to the stock table, unlike in
            // saveTransaction.
            dao.upsertHead(dto.head.toEntity().copy(rowVersion = versi, isSynced = 1))
            if (dto.details.isNotEmpty()) {
                // A detail missing noTrx takes the head's number, and a missing idx takes its
                // position in the list.
                dao.upsertDetails(dto.details.mapIndexed { i, d -> d.copy(noTrx = d.noTrx ?: dto.head.noTrx, idx = d.idx ?: i).toEntity().copy(isSynced = 1) })
            }
        }
    }

    override suspend fun deleteTransaction(id: String): Boolean {
        // An unknown id returns false and writes nothing.
        val head = dao.selectHeadById(id) ?: run { SyncKick.minta(); return false }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus pecah stock ${head.noTrx}: klien LAN tidak punya jalur server.")
            val ok = kirimKeServer("hapus pecah stock ${head.noTrx}") { LocalPecahStockRepositoryDeleteTransaction(server, id)() }
            // A false result from the server throws before the local head is touched.
            if (!ok) throw TulisServerGagalException("Hapus pecah stock ${head.noTrx} ditolak server lokal. Transaksi TIDAK dihapus.")
        }
        tandaiHapus(head, 1, langsungServer)
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                // Only a result of exactly true marks the head synced; false or null leaves it for
                // uploadUnsynced.
                if (pushJalurSimpan("hapus pecah stock ${head.noTrx}") { LocalPecahStockRepositoryDeleteTransaction(remoteSource, id)() } == true) {
                    dao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
        return true
    }

    override suspend fun undeleteTransaction(id: String): Boolean {
        val head = dao.selectHeadById(id) ?: run { SyncKick.minta(); return false }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Pulihkan pecah stock ${head.noTrx}: klien LAN tidak punya jalur server.")
            val ok = kirimKeServer("pulihkan pecah stock ${head.noTrx}") { LocalPecahStockRepositoryUndeleteTransaction(server, id)() }
            // As in delete, a false result throws and the transaction is not restored locally.
            if (!ok) throw TulisServerGagalException("Pulihkan pecah stock ${head.noTrx} ditolak server lokal. Transaksi TIDAK dipulihkan.")
        }
        tandaiHapus(head, 0, langsungServer)
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("pulihkan pecah stock ${head.noTrx}") { LocalPecahStockRepositoryUndeleteTransaction(remoteSource, id)() } == true) {
                    dao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
        return true
    }

    /** SUMBER menggeser Stock.pecahKeluar, HASIL menggeser Stock.pecahMasuk; arah -1 = batalkan. */
    private suspend fun geserStokDetail(details: List<PecahStockDetailEntity>, arah: Double) {
        // Lines whose jenis is neither SUMBER nor HASIL are ignored, and a null qty counts as 0; a
        // SUMBER line of qty 4 with arah -1 moves pecahKeluar by -4.
        details.forEach { d ->
            when (d.jenis) {
                "SUMBER" -> geserStokNota(stockDao, d.kodeBarang, d.lokasi, KolomStokNota.PECAH_KELUAR, arah * (d.qty ?: 0.0))
                "HASIL" -> geserStokNota(stockDao, d.kodeBarang, d.lokasi, KolomStokNota.PECAH_MASUK, arah * (d.qty ?: 0.0))
            }
        }
    }

    /**
     * Hapus: detail hidup ikut jadi tombstone. Pulihkan: hanya detail yang dihapus bersama head
     * (versinya sama dengan tombstone head), jadi baris yang sudah dilepas lewat edit tetap terhapus.
     * rowVersion tidak pernah mundur, jadi pemulihan mengalahkan tombstone sebelumnya.
     */
    private suspend fun tandaiHapus(head: PecahStockHeadEntity, isDeleted: Int, langsungServer: Boolean) {
        // The head is always rewritten with a new version, even when its deleted state does not
        // change.
        val versi = versiSimpanOperator(head.rowVersion)
        val tersinkron = if (langsungServer) 1 else 0
        dao.upsertHead(head.copy(rowVersion = versi, isDeleted = isDeleted, isSynced = tersinkron))
        // Detail dan stok hanya berubah saat status head benar-benar berubah.
        if (head.isDeleted == isDeleted) return
        val details = dao.selectDetailsByNoTrx(head.noTrx).filter {
            // On restore, only details carrying the head's previous version come back: for a head
            // tombstoned at version 900, details at 900 return, while ones dropped earlier at 700
            // stay deleted.
            if (isDeleted == 1) it.isDeleted == 0 else it.isDeleted != 0 && it.rowVersion == head.rowVersion
        }
        if (details.isEmpty()) return
        // On delete, stock is taken off before the details are tombstoned; on restore, it is put
        // back after they are revived. Either way only the details this call changes affect stock.
        if (isDeleted == 1) geserStokDetail(details, -1.0)
        dao.upsertDetails(details.map { it.copy(rowVersion = versi, isDeleted = isDeleted, isSynced = tersinkron) })
        if (isDeleted == 0) geserStokDetail(details, 1.0)
    }

    /**
     * Returns early when pushing is not allowed, when there is no server, or when nothing is
     * unsynced.
     */
    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val unsynced = dao.selectUnsynced()
        if (unsynced.isEmpty()) return

        var successCount = 0
        // Batches of 10 fail on their own: a failed chunk is logged and stays unsynced, and later
        // chunks still run.
        unsynced.chunked(10).forEach { chunk ->
            try {
                // Each head is sent with every stored detail under its noTrx, including tombstoned
                // ones, because this query is not filtered.
                val list = chunk.map { head ->
                    PecahStockTransactionDto(head.toModel(), dao.selectDetailsByNoTrx(head.noTrx).map { it.toModel() })
                }
                server.saveTransactionBatch(list)
                // After a chunk is accepted, only the head ids are marked synced.
                for (item in chunk) dao.updateSyncStatus(item.id, 1, null)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync PecahStock failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync PecahStock failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("PecahStock", successCount)
    }

    override suspend fun getRecentHistory(
        search: String,
        page: Int,
        pageSize: Int,
        from: String?,
        to: String?,
        includeVoid: Boolean,
    ): PagedResultModel<PecahStockHeadModel>? {
        bacaRemote()?.let { return it.getRecentHistory(search, page, pageSize, from, to, includeVoid) }
        // Pages start at 1: page 3 with 20 rows per page skips 40 rows.
        val offset = (page - 1) * pageSize
        val data = dao.selectHeadPaged(search, from, to, includeVoid, pageSize.toLong(), offset.toLong())
            .map { it.toModel() }
        val totalCount = dao.countHeadFiltered(search, from, to, includeVoid).toInt()
        // The page count rounds up, so 41 rows at 20 per page give 3 pages; a page size of 0
        // reports 1 page.
        return PagedResultModel(
            totalCount,
            pageSize,
            page,
            if (pageSize > 0) (totalCount + pageSize - 1) / pageSize else 1,
            data
        )
    }

    override suspend fun getAfter(version: Long): List<PecahStockHeadModel> =
        dao.selectAfterWithCutoff(version, 0L).map { it.toModel() }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        // The cursor is the highest local head version, or 0 when empty, passed through
        // versiKursorAman.
        val heads = server.getAfter(versiKursorAman(dao.getMaxRowVersion() ?: 0L))
        if (heads.isEmpty()) return
        // The details for all received heads come in one request and are grouped by noTrx; a head
        // with no details gets an empty list.
        val detailPerNota = server.getDetailsBatch(heads.map { it.noTrx }).groupBy { it.noTrx }
        saveTransactionBatch(heads.map { PecahStockTransactionDto(it, detailPerNota[it.noTrx].orEmpty()) })
        // Counts heads only, not detail lines.
        SyncTracker.addRetrieved("PecahStock", heads.size)
    }

    /**
     * Holds the arguments of a server save so that kirimKeServer or pushJalurSimpan can run it
     * later as a block.
     */
    private class LocalPecahStockRepositorySaveTransaction(
        private val server: PecahStockRepository,
        private val head: PecahStockHeadModel,
        private val details: List<PecahStockDetailModel>
    ) {
        suspend operator fun invoke() =
            server.saveTransaction(head, details)
    }

    /**
     * Wraps the server delete the same way; deleteTransaction checks its Boolean result.
     */
    private class LocalPecahStockRepositoryDeleteTransaction(
        private val server: PecahStockRepository,
        private val id: String
    ) {
        suspend operator fun invoke(): Boolean =
            server.deleteTransaction(id)
    }

    /**
     * Wraps the server undelete and returns the server's Boolean result.
     */
    private class LocalPecahStockRepositoryUndeleteTransaction(
        private val server: PecahStockRepository,
        private val id: String
    ) {
        suspend operator fun invoke(): Boolean =
            server.undeleteTransaction(id)
    }

    /**
     * Maps each list from the head query to models as it is collected, which gives the same result
     * as applying map to the source flow.
     */
    private class LocalPecahStockRepositoryHeadFlow(
        private val flow: Flow<List<PecahStockHeadEntity>>
    ) : Flow<List<PecahStockHeadModel>> {
        override suspend fun collect(collector: FlowCollector<List<PecahStockHeadModel>>) {
            flow.collect(
                LocalPecahStockRepositoryHeadFlowCollector(collector)
            )
        }
    }

    private class LocalPecahStockRepositoryHeadFlowCollector(
        private val downstream: FlowCollector<List<PecahStockHeadModel>>
    ) : FlowCollector<List<PecahStockHeadEntity>> {
        /**
         * Converts the whole emitted list before passing it downstream, so collectors receive
         * complete lists only.
         */
        override suspend fun emit(value: List<PecahStockHeadEntity>) {
            downstream.emit(
                value.map {
                    it.toModel()
                }
            )
        }
    }
}
