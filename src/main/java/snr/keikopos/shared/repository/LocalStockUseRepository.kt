/*
 * Keeps stock-use transactions, a head with its detail lines, in the local database and mirrors
 * each change onto Stock.used through geserStokDetail. Every write first asks
 * tulisLangsungKeServer whether it must go straight to the server. If so, the server call runs
 * before any local write and the local rows are stored as synced. Otherwise the rows are stored
 * unsynced, and one immediate push is tried when bolehPushKeServer allows it. Deletes and restores
 * never remove rows: tandaiHapus flips isDeleted and bumps rowVersion, so the change travels
 * through uploadUnsynced and downloadDelta. Reads go to remoteSource only while readFromRemote is
 * on, and each write path ends with SyncKick.minta().
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.dao.StockDao
import snr.keikopos.db.dao.StockUseDao
import snr.keikopos.db.entities.StockUseDetailEntity
import snr.keikopos.db.entities.StockUseHeadEntity
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.StockUseHeadModel
import snr.keikopos.models.StockUseModel
import snr.keikopos.models.StockUseTransactionDto
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

/**
 * Pemakaian stok di database lokal. [remoteSource] = jalur server (LAN/cloud) untuk tulis
 * langsung, dorong dan tarik; dengan [readFromRemote] bacaan diambil dari server.
 */
class LocalStockUseRepository(
    private val dao: StockUseDao,
    private val stockDao: StockDao,
    private val remoteSource: StockUseRepository? = null,
    private var readFromRemote: Boolean = false,
) : StockUseRepository {

    /**
     * Takes effect on the next read, because bacaRemote checks the flag on each call; a flow
     * already handed out by getHeadFlow keeps the source it was built from.
     */
    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    /**
     * Null when reading locally or when no remoteSource is set, so callers fall back to the DAO
     * with ?: or let.
     */
    private fun bacaRemote(): StockUseRepository? = if (readFromRemote) remoteSource else null

    override fun getHeadFlow(): Flow<List<StockUseHeadModel>> =
        bacaRemote()?.getHeadFlow() ?: HeadFlowMap(dao.selectAllHeads())

    override suspend fun getDetails(noTrx: String): List<StockUseModel> {
        bacaRemote()?.let { return it.getDetails(noTrx) }
        return dao.selectDetailsByNoTrx(noTrx).map { it.toModel() }
    }

    /**
     * Writes in a fixed order: tombstones for dropped details, then the head, then the new
     * details, then Stock.used. Stock is moved back by the old live details and forward by the new
     * ones. Example: an edit that turns a line of 3 units into 5 of the same kodeBarang shifts
     * used by -3 and then by +5, a net +2.
     */
    override suspend fun saveTransaction(head: StockUseHeadModel, details: List<StockUseModel>) {
        val lama = dao.selectHeadById(head.id)
        val versi = versiSimpanOperator(lama?.rowVersion)
        val headBaru = head.copy(rowVersion = versi, isDeleted = false)
        // Each detail takes the head's noTrx and the head's new version. A null idx becomes the
        // detail's list position, so a third line without idx gets idx 2.
        val detailBaru = details.mapIndexed { i, d -> d.copy(noTrx = head.noTrx, idx = d.idx ?: i, rowVersion = versi) }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan stok pakai ${head.noTrx}: klien LAN tidak punya jalur server.")
            // In direct mode the server save runs before any local write, so a call that throws
            // leaves the local tables untouched.
            kirimKeServer("stok pakai ${head.noTrx}") { SaveTransactionLambda(server, headBaru, detailBaru)() }
        }
        val tersinkron = if (langsungServer) 1 else 0
        // When the old head is already deleted, tandaiHapus has already reversed its live details,
        // so they are not reversed a second time here.
        val detailLamaHidup = if (lama != null && lama.isDeleted == 0) {
            dao.selectDetailsByNoTrx(lama.noTrx).filter { it.isDeleted == 0 }
        } else {
            emptyList()
        }
        // Detail lama yang tidak ada lagi di daftar baru menjadi tombstone.
        val idBaru = detailBaru.map { it.id }.toSet()
        // Reads details under the old noTrx when an old head exists. If noTrx changed, lines left
        // under the previous number whose ids are not in the new list also become tombstones.
        val detailLepas = dao.selectDetailsByNoTrx(lama?.noTrx ?: head.noTrx)
            .filter { it.id !in idBaru && it.isDeleted == 0 }
            .map { it.copy(rowVersion = versi, isDeleted = 1, isSynced = tersinkron) }
        if (detailLepas.isNotEmpty()) dao.upsertDetails(detailLepas)
        dao.upsertHead(headBaru.toEntity().copy(isSynced = tersinkron))
        dao.upsertDetails(detailBaru.map { it.toEntity().copy(isSynced = tersinkron) })
        geserStokDetail(detailLamaHidup, -1.0)
        geserStokDetail(detailBaru.map { it.toEntity() }.filter { it.isDeleted == 0 }, 1.0)
        // Without direct mode, one push is tried at once. A non-null answer marks the head synced;
        // otherwise the head waits for uploadUnsynced.
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("stok pakai ${head.noTrx}") { SaveTransactionLambda(remoteSource, headBaru, detailBaru)() } != null) {
                    dao.updateSyncStatus(head.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    /** Transaksi dari server disimpan sebagai sudah tersinkron. */
    override suspend fun saveTransactionBatch(list: List<StockUseTransactionDto>) {
        // Stores server transactions without calling geserStokDetail, so this path leaves
        // Stock.used unchanged. A head rowVersion of 0 or less is replaced with the current time,
        // while details keep the version they arrived with.
        list.forEach { dto ->
            val versi = if (dto.head.rowVersion > 0L) dto.head.rowVersion else System.currentTimeMillis()
            dao.upsertHead(dto.head.toEntity().copy(rowVersion = versi, isSynced = 1))
            if (dto.details.isNotEmpty()) {
                // A detail missing noTrx or idx takes the head's noTrx or its own list position.
                dao.upsertDetails(dto.details.mapIndexed { i, d -> d.copy(noTrx = d.noTrx ?: dto.head.noTrx, idx = d.idx ?: i).toEntity().copy(isSynced = 1) })
            }
        }
    }

    override suspend fun deleteTransaction(id: String): Boolean {
        // A missing head still triggers SyncKick.minta() and returns false without contacting the
        // server.
        val head = dao.selectHeadById(id) ?: run { SyncKick.minta(); return false }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus stok pakai ${head.noTrx}: klien LAN tidak punya jalur server.")
            val ok = kirimKeServer("hapus stok pakai ${head.noTrx}") { DeleteTransactionLambda(server, id)() }
            // A refusal from the server throws, so the local head and its stock stay as they were.
            if (!ok) throw TulisServerGagalException("Hapus stok pakai ${head.noTrx} ditolak server lokal. Transaksi TIDAK dihapus.")
        }
        tandaiHapus(head, 1, langsungServer)
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                // Unlike saveTransaction, only an answer of true marks the row synced; a false
                // answer leaves it unsynced for uploadUnsynced.
                if (pushJalurSimpan("hapus stok pakai ${head.noTrx}") { DeleteTransactionLambda(remoteSource, id)() } == true) {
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
                ?: throw TulisServerGagalException("Pulihkan stok pakai ${head.noTrx}: klien LAN tidak punya jalur server.")
            val ok = kirimKeServer("pulihkan stok pakai ${head.noTrx}") { UndeleteTransactionLambda(server, id)() }
            if (!ok) throw TulisServerGagalException("Pulihkan stok pakai ${head.noTrx} ditolak server lokal. Transaksi TIDAK dipulihkan.")
        }
        // Passing 0 makes tandaiHapus restore the details deleted together with the head and add
        // their quantities back into Stock.used.
        tandaiHapus(head, 0, langsungServer)
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("pulihkan stok pakai ${head.noTrx}") { UndeleteTransactionLambda(remoteSource, id)() } == true) {
                    dao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
        return true
    }

    /** Pemakaian stok menggeser Stock.used di lokasi "TK" (detail tidak berlokasi); arah -1 = batalkan. */
    private suspend fun geserStokDetail(details: List<StockUseDetailEntity>, arah: Double) {
        // A null qty counts as 0, so such a line moves nothing.
        details.forEach { d ->
            geserStokNota(stockDao, d.kodeBarang, "TK", KolomStokNota.USED, arah * (d.qty ?: 0.0))
        }
    }

    /**
     * Hapus: detail hidup ikut jadi tombstone. Pulihkan: hanya detail yang dihapus bersama head
     * (versinya sama dengan tombstone head), jadi baris yang sudah dilepas lewat edit tetap terhapus.
     * rowVersion tidak pernah mundur, jadi pemulihan mengalahkan tombstone sebelumnya.
     */
    private suspend fun tandaiHapus(head: StockUseHeadEntity, isDeleted: Int, langsungServer: Boolean) {
        val versi = versiSimpanOperator(head.rowVersion)
        val tersinkron = if (langsungServer) 1 else 0
        // The head is rewritten with a fresh version even when its status does not change, so a
        // repeated delete or restore is still sent on the next sync.
        dao.upsertHead(head.copy(rowVersion = versi, isDeleted = isDeleted, isSynced = tersinkron))
        // Detail dan stok hanya berubah saat status head benar-benar berubah.
        if (head.isDeleted == isDeleted) return
        val details = dao.selectDetailsByNoTrx(head.noTrx).filter {
            // head.rowVersion is still the version from before this call. On a restore it is the
            // tombstone version, which picks out exactly the details that were deleted together
            // with the head.
            if (isDeleted == 1) it.isDeleted == 0 else it.isDeleted != 0 && it.rowVersion == head.rowVersion
        }
        if (details.isEmpty()) return
        // On delete, stock is reversed from the still-live details before they become tombstones;
        // on restore, the details are revived first and their quantities are added back
        // afterwards.
        if (isDeleted == 1) geserStokDetail(details, -1.0)
        dao.upsertDetails(details.map { it.copy(rowVersion = versi, isDeleted = isDeleted, isSynced = tersinkron) })
        if (isDeleted == 0) geserStokDetail(details, 1.0)
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val unsynced = dao.selectUnsynced().orEmpty()
        if (unsynced.isEmpty()) return

        var successCount = 0
        // Batches of 10 fail on their own: a failed chunk is logged and stays unsynced, and later
        // chunks still run.
        unsynced.chunked(10).forEach { chunk ->
            try {
                // selectDetailsByNoTrx is not filtered here, so tombstoned details travel with
                // their head.
                val list = chunk.map { head ->
                    StockUseTransactionDto(head.toModel(), dao.selectDetailsByNoTrx(head.noTrx).map { it.toModel() })
                }
                server.saveTransactionBatch(list)
                // Only the head ids of this chunk are marked synced.
                for (item in chunk) dao.updateSyncStatus(item.id, 1, null)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync StockUse failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync StockUse failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("StockUse", successCount)
    }

    /**
     * A null result from the DAO becomes an empty list.
     */
    override suspend fun getAfter(version: Long): List<StockUseHeadModel> =
        dao.selectAfterWithCutoff(version, 0L).orEmpty().map { it.toModel() }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        // The cursor comes from versiKursorAman applied to the highest local rowVersion, or to 0
        // on an empty table.
        val heads = server.getAfter(versiKursorAman(dao.getMaxRowVersion() ?: 0L))
        if (heads.isEmpty()) return
        // Details are fetched from the server one head at a time, then heads and details are
        // stored together through saveTransactionBatch. The counter records heads, not details.
        saveTransactionBatch(heads.map { StockUseTransactionDto(it, server.getDetails(it.noTrx)) })
        SyncTracker.addRetrieved("StockUse", heads.size)
    }

    override suspend fun getRecentHistory(
        search: String,
        page: Int,
        pageSize: Int,
        from: String?,
        to: String?,
    ): PagedResultModel<StockUseHeadModel>? {
        bacaRemote()?.let { return it.getRecentHistory(search, page, pageSize, from, to) }
        // Example: page 3 with pageSize 20 gives offset 40. With totalCount 45 the page count is
        // (45 + 19) / 20 = 3, and a pageSize of 0 reports 1 page.
        val offset = (page - 1) * pageSize
        val data = dao.selectHeadPaged(search, from, to, pageSize.toLong(), offset.toLong()).orEmpty()
            .map { it.toModel() }
            .sortedWith(TanggalDescendingComparator())
        val totalCount = dao.countHeadFiltered(search, from, to).toInt()
        return PagedResultModel(
            totalCount,
            pageSize,
            page,
            if (pageSize > 0) (totalCount + pageSize - 1) / pageSize else 1,
            data
        )
    }

    // Save Transaker
    private class SaveTransactionLambda(
        private val server: StockUseRepository,
        private val head: StockUseHeadModel,
        private val details: List<StockUseModel>,
    ) {

        /**
         * Wraps one server call in an object so it can be passed to the push helpers;
         * SaveTransactionLambda(server, head, details)() builds the object and runs it.
         */
        suspend operator fun invoke() {

            server.saveTransaction(head, details)

        }

    }

    // Delete Transaker
    private class DeleteTransactionLambda(private val server: StockUseRepository, private val id: String) {

        /**
         * Returns the server's answer, which deleteTransaction and the push path check against
         * true.
         */
        suspend operator fun invoke(): Boolean {

            return server.deleteTransaction(id)

        }

    }

    private class UndeleteTransactionLambda(private val server: StockUseRepository, private val id: String) {

        suspend operator fun invoke(): Boolean {

            return server.undeleteTransaction(id)

        }

    }

    // Convert Entity to Model
    private class HeadFlowMap(private val source: Flow<List<StockUseHeadEntity>>) :
        Flow<List<StockUseHeadModel>> {

        /**
         * Maps each list emitted by the DAO flow to models as it arrives, giving the same result
         * as Flow.map with toModel.
         */
        override suspend fun collect(collector: FlowCollector<List<StockUseHeadModel>>) {

            source.collect(HeadFlowMapCollector(collector))

        }

    }

    // Convert  Entity to Model.
    private class HeadFlowMapCollector(private val downstream: FlowCollector<List<StockUseHeadModel>>) :
        FlowCollector<List<StockUseHeadEntity>> {

        override suspend fun emit(value: List<StockUseHeadEntity>) {
            downstream.emit(value.map { it.toModel() })

        }

    }

    // Orders by tanggal, newest first.
    private class TanggalDescendingComparator : Comparator<StockUseHeadModel> {
        /**
         * The arguments are swapped to sort newest first. compareValues treats null as smallest,
         * so heads without tanggal end up last.
         */
        override fun compare(a: StockUseHeadModel, b: StockUseHeadModel): Int =
            compareValues(b.tanggal, a.tanggal)
    }
}
