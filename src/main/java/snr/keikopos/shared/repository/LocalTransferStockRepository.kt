/*
 * Keeps transfer-stock heads and details in the local database and mirrors each detail's quantity
 * into the stock table's transfer columns. Each write first asks tulisLangsungKeServer whether the
 * server must take the change before it is stored locally. If not, the local row is written
 * unsynced and, when bolehPushKeServer allows, pushed at once. uploadUnsynced and downloadDelta
 * move the rest in batches. Edits, deletes and restores reverse the stock effect of the details
 * that were live before applying the new ones. Reads go to remoteSource only while readFromRemote
 * is set.
 */
package snr.keikopos.shared.repository

import java.util.Comparator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.dao.StockDao
import snr.keikopos.db.dao.TransferStockDao
import snr.keikopos.db.entities.TransferStockDetailEntity
import snr.keikopos.db.entities.TransferStockHeadEntity
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.TransferStockDetailModel
import snr.keikopos.models.TransferStockHeadModel
import snr.keikopos.models.TransferStockTransactionDto
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

/**
 * Transfer stok antar lokasi di database lokal. [remoteSource] = jalur server (LAN/cloud) untuk
 * tulis langsung, dorong dan tarik; dengan [readFromRemote] bacaan diambil dari server.
 */
class LocalTransferStockRepository(
    private val dao: TransferStockDao,
    private val stockDao: StockDao,
    private val remoteSource: TransferStockRepository? = null,
    private var readFromRemote: Boolean = false,
) : TransferStockRepository {

    /**
     * Affects only headFlow, getDetails, getDetailsBatch and getRecentHistory; writes, getAfter
     * and sync always use the local tables.
     */
    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    private fun bacaRemote(): TransferStockRepository? = if (readFromRemote) remoteSource else null

    /**
     * The getter runs on each access, so a flow obtained before setReadFromRemote keeps the source
     * it had then.
     */
    override val headFlow: Flow<List<TransferStockHeadModel>>
        get() = bacaRemote()?.headFlow ?: HeadModelFlow(dao.selectAllHeads())

    override suspend fun getDetails(noTrx: String): List<TransferStockDetailModel> {
        bacaRemote()?.let { return it.getDetails(noTrx) }
        return dao.selectDetailsByNoTrx(noTrx).map { it.toModel() }
    }

    /**
     * Locally, numbers are trimmed, blanks dropped and duplicates removed before querying, so ["
     * T1", "T1", ""] runs a single query for T1.
     */
    override suspend fun getDetailsBatch(daftarNoTrx: List<String>): List<TransferStockDetailModel> =
        bacaRemote()?.getDetailsBatch(daftarNoTrx) ?: daftarNoTrx.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
            .flatMap { dao.selectDetailsByNoTrx(it) }
            .map { it.toModel() }

    override suspend fun saveTransaction(head: TransferStockHeadModel, details: List<TransferStockDetailModel>) {
        // The previous head, if any, supplies both the version base and the details whose stock
        // must be reversed.
        val lama = dao.selectHeadById(head.id)
        val versi = versiSimpanOperator(lama?.rowVersion)
        val headBaru = head.copy(rowVersion = versi, isDeleted = 0)
        // Every detail is forced onto the head's noTrx and the new version; a missing idx falls
        // back to list position, so [a(idx=null), b(idx=7)] get idx 0 and 7.
        val detailBaru = details.mapIndexed { i, d -> d.copy(noTrx = head.noTrx, idx = d.idx ?: i, rowVersion = versi) }
        val langsungServer = tulisLangsungKeServer()
        // In direct mode the server call comes before any local write, so an exception from
        // kirimKeServer leaves local rows and stock untouched.
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan transfer stock ${head.noTrx}: klien LAN tidak punya jalur server.")
            kirimKeServer("transfer stock ${head.noTrx}") { SaveTransactionBlock(server, headBaru, detailBaru)() }
        }
        val tersinkron = if (langsungServer) 1 else 0
        // Only a live old head has its live details' stock reversed; a deleted old head
        // contributes nothing here.
        val detailLamaHidup = if (lama != null && lama.isDeleted == 0) {
            dao.selectDetailsByNoTrx(lama.noTrx).filter { it.isDeleted == 0 }
        } else {
            emptyList()
        }
        // Detail lama yang tidak ada lagi di daftar baru menjadi tombstone.
        val idBaru = detailBaru.map { it.id }.toSet()
        // Looked up under the old noTrx, so when an edit changes the number, details still filed
        // under the old one are tombstoned unless their id is reused.
        val detailLepas = dao.selectDetailsByNoTrx(lama?.noTrx ?: head.noTrx)
            .filter { it.id !in idBaru && it.isDeleted == 0 }
            .map { it.copy(rowVersion = versi, isDeleted = 1, isSynced = tersinkron) }
        if (detailLepas.isNotEmpty()) dao.upsertDetails(detailLepas)
        dao.upsertHead(headBaru.toEntity().copy(isSynced = tersinkron))
        dao.upsertDetails(detailBaru.map { it.toEntity().copy(isSynced = tersinkron) })
        // Reverse then reapply: an old detail of qty 5 from A to B replaced by qty 3 moves
        // transferOut at A and transferIn at B by -5 then +3, a net -2.
        geserStokDetail(detailLamaHidup, -1.0)
        geserStokDetail(detailBaru.map { it.toEntity() }.filter { it.isDeleted == 0 }, 1.0)
        // A successful push marks only the head synced; the details keep the isSynced 0 written
        // above.
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("transfer stock ${head.noTrx}") { SaveTransactionBlock(remoteSource, headBaru, detailBaru)() } != null) {
                    dao.updateSyncStatus(head.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    /** Transaksi dari server disimpan sebagai sudah tersinkron. */
    override suspend fun saveTransactionBatch(list: List<TransferStockTransactionDto>) {
        // A rowVersion of 0 or less is replaced by the current time in milliseconds; a positive
        // one is kept as sent.
        list.forEach { dto ->
            val versi = if (dto.head.rowVersion > 0L) dto.head.rowVersion else System.currentTimeMillis()
            dao.upsertHead(dto.head.toEntity().copy(rowVersion = versi, isSynced = 1))
            // With no details only the head is written, and details already stored for that number
            // are left as they are.
            if (dto.details.isNotEmpty()) {
                // A detail without noTrx takes the head's and a missing idx takes its position;
                // the detail's own rowVersion is kept.
                dao.upsertDetails(dto.details.mapIndexed { i, d -> d.copy(noTrx = d.noTrx ?: dto.head.noTrx, idx = d.idx ?: i).toEntity().copy(isSynced = 1) })
            }
        }
    }

    override suspend fun deleteTransaction(id: String): Boolean {
        // An unknown id returns false without any write, though a sync is still requested.
        val head = dao.selectHeadById(id) ?: run { SyncKick.minta(); return false }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus transfer stock ${head.noTrx}: klien LAN tidak punya jalur server.")
            // A refusal throws so the caller sees it; nothing has been written locally at this
            // point.
            val ok = kirimKeServer("hapus transfer stock ${head.noTrx}") { DeleteTransactionBlock(server, id)() }
            if (!ok) throw TulisServerGagalException("Hapus transfer stock ${head.noTrx} ditolak server lokal. Transaksi TIDAK dihapus.")
        }
        tandaiHapus(head, 1, langsungServer)
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                // Only a true result marks the head synced; false or null leaves it for
                // uploadUnsynced.
                if (pushJalurSimpan("hapus transfer stock ${head.noTrx}") { DeleteTransactionBlock(remoteSource, id)() } == true) {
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
        // Same flow as deleteTransaction, ending with isDeleted 0.
        val head = dao.selectHeadById(id) ?: run { SyncKick.minta(); return false }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Pulihkan transfer stock ${head.noTrx}: klien LAN tidak punya jalur server.")
            val ok = kirimKeServer("pulihkan transfer stock ${head.noTrx}") { UndeleteTransactionBlock(server, id)() }
            if (!ok) throw TulisServerGagalException("Pulihkan transfer stock ${head.noTrx} ditolak server lokal. Transaksi TIDAK dipulihkan.")
        }
        tandaiHapus(head, 0, langsungServer)
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("pulihkan transfer stock ${head.noTrx}") { UndeleteTransactionBlock(remoteSource, id)() } == true) {
                    dao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
        return true
    }

    /** Geser Stock.transferOut di lokasi asal dan Stock.transferIn di lokasi tujuan; arah -1 = batalkan. */
    private suspend fun geserStokDetail(details: List<TransferStockDetailEntity>, arah: Double) {
        // A null qty counts as 0; each detail moves two columns, out at the source location and in
        // at the destination, both scaled by arah.
        details.forEach { d ->
            geserStokNota(stockDao, d.kodeBarang, d.lokasiAsal, KolomStokNota.TRANSFER_OUT, arah * (d.qty ?: 0.0))
            geserStokNota(stockDao, d.kodeBarang, d.lokasiTujuan, KolomStokNota.TRANSFER_IN, arah * (d.qty ?: 0.0))
        }
    }

    /**
     * Hapus: detail hidup ikut jadi tombstone. Pulihkan: hanya detail yang dihapus bersama head
     * (versinya sama dengan tombstone head), jadi baris yang sudah dilepas lewat edit tetap terhapus.
     * rowVersion tidak pernah mundur, jadi pemulihan mengalahkan tombstone sebelumnya.
     */
    private suspend fun tandaiHapus(head: TransferStockHeadEntity, isDeleted: Int, langsungServer: Boolean) {
        // The head is always rewritten with a fresh version and sync flag, even when its delete
        // state does not change.
        val versi = versiSimpanOperator(head.rowVersion)
        val tersinkron = if (langsungServer) 1 else 0
        dao.upsertHead(head.copy(rowVersion = versi, isDeleted = isDeleted, isSynced = tersinkron))
        // Detail dan stok hanya berubah saat status head benar-benar berubah.
        if (head.isDeleted == isDeleted) return
        val details = dao.selectDetailsByNoTrx(head.noTrx).filter {
            // On restore, only deleted details whose version equals the head's current version
            // come back. Example: an edit at version 90 drops detail X, then a delete writing
            // version 100 tombstones the rest at 100; restore revives the 100 rows and X stays
            // deleted.
            if (isDeleted == 1) it.isDeleted == 0 else it.isDeleted != 0 && it.rowVersion == head.rowVersion
        }
        if (details.isEmpty()) return
        // On delete the stock is reversed before the tombstones are written; on restore it is
        // reapplied after the rows are revived.
        if (isDeleted == 1) geserStokDetail(details, -1.0)
        dao.upsertDetails(details.map { it.copy(rowVersion = versi, isDeleted = isDeleted, isSynced = tersinkron) })
        if (isDeleted == 0) geserStokDetail(details, 1.0)
    }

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
                // Every detail stored under the head's number is sent with it, whatever its own
                // sync flag; on success only the heads are marked synced.
                val list = chunk.map { head ->
                    TransferStockTransactionDto(head.toModel(), dao.selectDetailsByNoTrx(head.noTrx).map { it.toModel() })
                }
                server.saveTransactionBatch(list)
                for (item in chunk) dao.updateSyncStatus(item.id, 1, null)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync TransferStock failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync TransferStock failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("TransferStock", successCount)
    }

    override suspend fun getRecentHistory(
        search: String,
        page: Int,
        pageSize: Int,
        from: String?,
        to: String?,
        includeVoid: Boolean,
    ): PagedResultModel<TransferStockHeadModel>? {
        bacaRemote()?.let { return it.getRecentHistory(search, page, pageSize, from, to, includeVoid) }
        // page is 1-based: page 2 with pageSize 20 skips 20 rows.
        val offset = (page - 1) * pageSize
        val totalCount: Int
        val data: List<TransferStockHeadModel>
        if (includeVoid) {
            data = dao.selectHeadPaged(search, from, to, pageSize.toLong(), offset.toLong()).map { it.toModel() }
            totalCount = dao.countHeadFiltered(search, from, to).toInt()
        } else {
            // Kueri paged DAO ikut menghitung transaksi void, jadi daftar tanpa void disaring di sini
            // dengan penyaring yang sama (noTrx / lokasi asal / lokasi tujuan, rentang tanggal).
            val kata = search.lowercase()
            // All heads are loaded and paged in memory. The search is lowercased and matched with
            // contains, so an empty search matches every row. Dates compare as strings with both
            // ends inclusive, and a head without tanggal is dropped whenever from or to is set.
            val semua = dao.selectAllHeadList()
                .filter {
                    (it.noTrx.lowercase().contains(kata) ||
                        it.lokasiAsal?.lowercase()?.contains(kata) == true ||
                        it.lokasiTujuan?.lowercase()?.contains(kata) == true) &&
                        (from == null || (it.tanggal != null && it.tanggal >= from)) &&
                        (to == null || (it.tanggal != null && it.tanggal <= to))
                }
                .map { it.toModel() }
                .sortedWith(RecentHistoryComparator())
            totalCount = semua.size
            data = semua.drop(offset).take(pageSize)
        }
        // Page count is ceiling division: 25 rows at 10 per page gives (25 + 9) / 10 = 3; a
        // pageSize of 0 or less reports 1 page.
        return PagedResultModel(
            totalCount,
            pageSize,
            page,
            if (pageSize > 0) (totalCount + pageSize - 1) / pageSize else 1,
            data
        )
    }

    /**
     * Always read from the local tables, whatever readFromRemote says.
     */
    override suspend fun getAfter(version: Long): List<TransferStockHeadModel> =
        dao.selectAfterWithCutoff(version, 0L).map { it.toModel() }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        // The cursor is the highest local rowVersion passed through versiKursorAman, or 0 on an
        // empty table.
        val heads = server.getAfter(versiKursorAman(dao.getMaxRowVersion() ?: 0L))
        if (heads.isEmpty()) return
        // Details for all fetched heads come in one call and are grouped by noTrx; a head with
        // none is saved without details.
        val detailPerNota = server.getDetailsBatch(heads.map { it.noTrx }).groupBy { it.noTrx }
        saveTransactionBatch(heads.map { TransferStockTransactionDto(it, detailPerNota[it.noTrx].orEmpty()) })
        SyncTracker.addRetrieved("TransferStock", heads.size)
    }

    /**
     * Wraps the server save as a suspend function object so kirimKeServer and pushJalurSimpan can
     * run it.
     */
    private class SaveTransactionBlock(
        private val server: TransferStockRepository,
        private val head: TransferStockHeadModel,
        private val details: List<TransferStockDetailModel>
    ) : suspend () -> Unit {
        override suspend fun invoke() {
            server.saveTransaction(head, details)
        }
    }

    private class DeleteTransactionBlock(private val server: TransferStockRepository, private val id:String): suspend () -> Boolean {
        override suspend fun invoke(): Boolean {
            return server.deleteTransaction(id)
        }
    }

    private class UndeleteTransactionBlock(
        private val server: TransferStockRepository,
        private val id:String
    ) : suspend () -> Boolean {
        override suspend fun invoke(): Boolean {
            return server.undeleteTransaction(id)
        }
    }

    /**
     * Cold: each collect subscribes to the DAO flow and re-emits every list converted to models.
     */
    private class HeadModelFlow(private val flow: Flow<List<TransferStockHeadEntity>>) :
        Flow<List<TransferStockHeadModel>> {
        override suspend fun collect(collector: FlowCollector<List<TransferStockHeadModel>>) {

            flow.collect {
                collector.emit(
                    it.map { entity ->
                        entity.toModel()
                    }
                )
            }

        }
    }

    private class RecentHistoryComparator : Comparator<TransferStockHeadModel> {
        /**
         * Newest tanggal first; heads with null tanggal sort last, and ties keep their earlier
         * order because sortedWith is stable.
         */
        override fun compare(a: TransferStockHeadModel, b: TransferStockHeadModel): Int {

            // Arguments swapped so the newest date comes first
            return compareValues(b.tanggal, a.tanggal)
        }
    }
}
