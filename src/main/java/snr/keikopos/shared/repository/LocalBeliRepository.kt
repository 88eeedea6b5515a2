/*
 * Keeps purchase notes, each a head with its lines, in the local Room database and mirrors them to
 * an optional remote BeliRepository. Reads go to the remote only while readFromRemote is on and a
 * remote exists; otherwise they go to the DAO. A write either goes to the server first, when
 * tulisLangsungKeServer() holds, and is then stored as synced, or it is stored unsynced and pushed
 * once. Either way, local stock and supplier balances are adjusted and SyncKick.minta() is called
 * at the end. uploadUnsynced, resendMissingToServer and downloadDelta carry rows that missed that
 * push in either direction.
 */
package snr.keikopos.shared.repository

import androidx.room.immediateTransaction
import androidx.room.useWriterConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.entities.BeliDetailEntity
import snr.keikopos.db.entities.BeliHeadEntity
import snr.keikopos.models.BarangHargaCustomerModel
import snr.keikopos.models.BarangModel
import snr.keikopos.models.BarangMultiPriceModel
import snr.keikopos.models.BeliDetailModel
import snr.keikopos.models.BeliHeadModel
import snr.keikopos.models.BeliTransactionDto
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel
import snr.keikopos.shared.saldo.PihakLedgerHelper
import snr.keikopos.shared.saldo.UangMukaSupplierLedgerHelper

class LocalBeliRepository(
    private val db: KeikoDatabase,
    private val remoteSource: BeliRepository? = null,
    private var readFromRemote: Boolean = false
) : BeliRepository {
    /**
     * Looked up from the database on every access rather than held in a field.
     */
    private val beliDao get() = db.beliDao()

    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    /**
     * Returns null when the flag is off or no remote was given, which sends every read method to
     * its local branch.
     */
    private fun bacaRemote(): BeliRepository? = if (readFromRemote) remoteSource else null

    override fun getBeliHeadFlow(): Flow<List<BeliHeadModel>> =
        bacaRemote()?.getBeliHeadFlow()
            ?: beliDao.selectAllHeads().map { list -> list.map { it.toModel() } }

    override suspend fun getHeadsByPeriod(from: String, to: String): List<BeliHeadModel> =
        bacaRemote()?.getHeadsByPeriod(from, to)
            ?: beliDao.selectHeadsByPeriod(from, to).map { it.toModel() }

    override suspend fun getBeliDetails(noTrx: String?): List<BeliDetailModel> {
        bacaRemote()?.let { return it.getBeliDetails(noTrx) }
        // With a noTrx, only lines not flagged deleted are returned; the null branch applies no
        // filter of its own.
        val rows = if (noTrx == null) beliDao.selectAllDetails()
        else beliDao.selectDetailsByNoTrx(noTrx).filter { it.isDeleted == 0 }
        return rows.map { it.toModel() }
    }

    override suspend fun getDetailsByNoTrxList(noTrxList: List<String>): List<BeliDetailModel> {
        // An empty list returns before the remote is consulted.
        if (noTrxList.isEmpty()) return emptyList()
        bacaRemote()?.let { return it.getDetailsByNoTrxList(noTrxList) }
        // Distinct numbers are queried 500 at a time, which keeps each IN list to at most 500
        // bound values; 1,200 numbers make three queries of 500, 500 and 200.
        return noTrxList.distinct().chunked(500)
            .flatMap { beliDao.selectDetailsByNoTrxList(it) }
            .map { it.toModel() }
    }

    override suspend fun getHeadsByIds(ids: List<String>): List<BeliHeadModel> {
        if (ids.isEmpty()) return emptyList()
        bacaRemote()?.let { return it.getHeadsByIds(ids) }
        // Uses the same distinct, 500-at-a-time lookup as the detail query above.
        return ids.distinct().chunked(500).flatMap { beliDao.selectHeadsByIds(it) }.map { it.toModel() }
    }

    override suspend fun saveTransaction(
        head: BeliHeadModel,
        details: List<BeliDetailModel>,
        barangUpdates: List<BarangModel>?,
        barangMultiPriceUpdates: List<BarangMultiPriceModel>?,
        hargaCustomerUpdates: List<BarangHargaCustomerModel>?
    ) {
        // Every item code on the lines is checked against registered items before anything is
        // written, so one unknown code aborts the whole save and reports every offending code.
        val tidakDikenal = kodeBarangTidakDikenal(details.mapNotNull { it.kodeBarang })
        if (tidakDikenal.isNotEmpty()) throw BarangTidakDikenalException(tidakDikenal)
        val noTrx = head.noTrx ?: ""
        // The stored head with the same number, if any, drives the reuse check, the kept id, the
        // stock reversal and the old supplier refresh.
        val lama = beliDao.selectHeadByNoTrx(noTrx)
        // A number already used on a different day is refused, so a save never overwrites another
        // day's note.
        if (lama != null && IntegritasNota.bedaHari(lama.tanggal, head.tanggal)) {
            error(IntegritasNota.pesanNomorDipakaiUlang(noTrx, lama.tanggal))
        }
        // Direct mode sends the note to the server before any local write; without a remote it
        // throws instead of saving only locally.
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan nota beli $noTrx: klien LAN tidak punya jalur server.")
            kirimKeServer("nota beli $noTrx") {
                server.saveTransaction(head, details, barangUpdates, barangMultiPriceUpdates, hargaCustomerUpdates)
            }
        }
        // In direct mode the local copy is stored already flagged as synced.
        val headId = simpanLokal(head, details, lama, if (langsungServer) 1 else 0)
        simpanPerubahanHarga(barangUpdates, barangMultiPriceUpdates, hargaCustomerUpdates)
        // Both the previous and the new supplier are refreshed, so moving a note from supplier A
        // to B re-derives both balances.
        segarkanPihak(listOfNotNull(lama?.supplier, head.supplier))
        // Outside direct mode the note is pushed once; only a non-null result from pushJalurSimpan
        // marks head and lines as synced.
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                val ok = pushJalurSimpan("nota beli $noTrx") {
                    remoteSource.saveTransaction(head, details, barangUpdates, barangMultiPriceUpdates, hargaCustomerUpdates)
                }
                if (ok != null) tandaiTerkirim(headId, noTrx)
            } catch (_: Exception) {
                // push failure leaves the note unsynced
            }
        }
        SyncKick.minta()
    }

    /**
     * Head and lines in one transaction: the old lines' stock is taken back, the lines replaced,
     * and the new lines' stock added (their hpp feeds the stock hpp). Returns the stored head id.
     */
    private suspend fun simpanLokal(
        head: BeliHeadModel,
        details: List<BeliDetailModel>,
        lama: BeliHeadEntity?,
        isSynced: Int,
    ): String {
        // The version starts from the larger of the stored and incoming rowVersion before
        // versiSimpanOperator derives the new one, so an older model cannot lower a stored
        // version.
        val versi = versiSimpanOperator(maxOf(lama?.rowVersion ?: 0L, head.rowVersion))
        // Keeping the stored id makes the upsert overwrite the existing head even when the model
        // carries another id.
        val headEntity = head.toEntity().copy(id = lama?.id ?: head.id, rowVersion = versi, isSynced = isSynced)
        // A line without idx takes its list position, and every line shares the head's noTrx,
        // version and sync flag.
        val detailEntities = details.mapIndexed { i, d ->
            d.toEntity().copy(noTrx = headEntity.noTrx, idx = d.idx ?: i, rowVersion = versi, isSynced = isSynced)
        }
        db.useWriterConnection { tx ->
            tx.immediateTransaction {
                if (lama != null && lama.isDeleted == 0) {
                    // The old lines must be read and their stock taken back before
                    // deleteDetailsByNoTrx removes them; a voided note already had its stock
                    // reversed by deleteTransaction, so it is skipped. Example: an old line of 5
                    // and a new line of 8 for the same item pass -5 then +8, a net +3.
                    geserStokDetail(beliDao.selectDetailsByNoTrx(lama.noTrx).filter { it.isDeleted == 0 }, -1.0)
                }
                beliDao.upsertHead(headEntity)
                beliDao.deleteDetailsByNoTrx(headEntity.noTrx)
                if (detailEntities.isNotEmpty()) beliDao.upsertDetails(detailEntities)
                // A note saved as deleted adds no stock.
                if (headEntity.isDeleted == 0) geserStokDetail(detailEntities.filter { it.isDeleted == 0 }, 1.0)
            }
        }
        return headEntity.id
    }

    private suspend fun geserStokDetail(details: List<BeliDetailEntity>, arah: Double) {
        val stockDao = db.stockDao()
        // Each line shifts the BELI column by the direction times qty, with a null qty shifting 0
        // and the line's hpp passed along.
        details.forEach { d ->
            geserStokNota(stockDao, d.kodeBarang, d.lokasi, KolomStokNota.BELI, arah * (d.qty ?: 0.0), d.hpp)
        }
    }

    /** Price tables touched by the purchase; stored unsynced so their own sync carries them. */
    private suspend fun simpanPerubahanHarga(
        barangUpdates: List<BarangModel>?,
        barangMultiPriceUpdates: List<BarangMultiPriceModel>?,
        hargaCustomerUpdates: List<BarangHargaCustomerModel>?,
    ) {
        if (!barangUpdates.isNullOrEmpty()) {
            // Each price row gets its own new version derived from its incoming rowVersion.
            beliDao.upsertBarang(barangUpdates.map {
                it.toEntity().copy(rowVersion = versiSimpanOperator(it.rowVersion), isSynced = 0)
            })
        }
        // Multi-price rows are upserted one call per row, unlike the two list upserts around it.
        barangMultiPriceUpdates?.forEach {
            db.barangMultiPriceDao().upsert(it.toEntity().copy(rowVersion = versiSimpanOperator(it.rowVersion), isSynced = 0))
        }
        if (!hargaCustomerUpdates.isNullOrEmpty()) {
            db.barangHargaCustomerDao().upsert(hargaCustomerUpdates.map {
                it.toEntity().copy(rowVersion = versiSimpanOperator(it.rowVersion), isSynced = 0)
            })
        }
    }

    /** Payable balance of each supplier touched is derived again. */
    private suspend fun segarkanPihak(kodeSupplier: List<String>) {
        // Blank codes are dropped and each supplier is reconciled once; a failure is printed and
        // skipped, so it neither stops the other suppliers nor undoes the saved note.
        kodeSupplier.filter { it.isNotBlank() }.distinct().forEach { kode ->
            try {
                PihakLedgerHelper.reconcileSupplierSaldo(db, kode)
            } catch (e: Exception) {
                println("[Beli] segarkan supplier $kode gagal: ${e.message}")
            }
        }
    }

    private suspend fun tandaiTerkirim(headId: String, noTrx: String) {
        // The head is marked by id and the lines by noTrx; the serverId passed is null.
        beliDao.updateSyncStatus(headId, 1, null)
        beliDao.updateDetailSyncStatus(noTrx, 1)
    }

    private suspend fun kodeBarangTidakDikenal(kode: List<String>): List<String> {
        // Codes are trimmed, empties are dropped and duplicates removed, so [" A1", "A1", "",
        // "B2"] looks up A1 and B2; if only A1 is registered, the result is [B2].
        val dicari = kode.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
        if (dicari.isEmpty()) return emptyList()
        val ada = dicari.chunked(500).flatMap { beliDao.selectKodeBarangTerdaftar(it) }.toSet()
        return dicari.filter { it !in ada }
    }

    override suspend fun saveTransactionBatch(list: List<BeliTransactionDto>) {
        // Notes from the server are stored as synced and move no stock.
        list.chunked(500).forEach { chunk ->
            db.useWriterConnection { tx ->
                tx.immediateTransaction {
                    // Each chunk of up to 500 notes is written inside one immediate transaction.
                    chunk.forEach { dto ->
                        val noTrx = dto.head.noTrx ?: ""
                        val lama = beliDao.selectHeadByNoTrx(noTrx)
                        // A rowVersion of 0 or less is replaced by the current time in
                        // milliseconds; lines keep whatever rowVersion they arrived with.
                        val versi = if (dto.head.rowVersion > 0L) dto.head.rowVersion else System.currentTimeMillis()
                        // Keeping the stored id lets the server copy overwrite the local row with
                        // the same number.
                        beliDao.upsertHead(dto.head.toEntity().copy(id = lama?.id ?: dto.head.id, rowVersion = versi, isSynced = 1))
                        // Existing lines are removed first, so lines dropped on the server do not
                        // linger locally.
                        beliDao.deleteDetailsByNoTrx(noTrx)
                        val details = dto.details.mapIndexed { i, d ->
                            d.toEntity().copy(noTrx = noTrx, idx = d.idx ?: i, isSynced = 1)
                        }
                        if (details.isNotEmpty()) beliDao.upsertDetails(details)
                    }
                }
            }
        }
    }

    override suspend fun deleteTransaction(id: String) {
        // Looks up by id first, then treats the argument as a note number; an unknown note only
        // requests a sync.
        val head = beliDao.selectHeadById(id) ?: beliDao.selectHeadByNoTrx(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus nota beli ${head.noTrx}: klien LAN tidak punya jalur server.")
            kirimKeServer("hapus nota beli ${head.noTrx}") { server.deleteTransaction(head.id) }
        }
        // An already deleted note skips the local changes but can still be pushed below.
        if (head.isDeleted == 0) {
            val versi = versiSimpanOperator(head.rowVersion)
            val synced = if (langsungServer) 1 else 0
            // Only lines still active are voided and have their stock reversed; they are read
            // before the transaction opens.
            val aktif = beliDao.selectDetailsByNoTrx(head.noTrx).filter { it.isDeleted == 0 }
            db.useWriterConnection { tx ->
                tx.immediateTransaction {
                    beliDao.upsertHead(head.copy(isDeleted = 1, rowVersion = versi, isSynced = synced))
                    if (aktif.isNotEmpty()) {
                        beliDao.upsertDetails(aktif.map { it.copy(isDeleted = 1, rowVersion = versi, isSynced = synced) })
                    }
                    geserStokDetail(aktif, -1.0)
                    // Down payments used by this purchase are freed again.
                    UangMukaSupplierLedgerHelper.revertUangMukaForBeliVoid(head.noTrx, db.uangMukaSupplierDao(), versi)
                }
            }
            // The supplier balance is refreshed after the transaction has committed.
            segarkanPihak(listOfNotNull(head.supplier))
        }
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("hapus nota beli ${head.noTrx}") { remoteSource.deleteTransaction(head.id) } != null) {
                    tandaiTerkirim(head.id, head.noTrx)
                }
            } catch (_: Exception) {
                // push failure leaves the tombstone unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun undeleteTransaction(noTrx: String) {
        // Here the number is tried before the id, the reverse of deleteTransaction.
        val head = beliDao.selectHeadByNoTrx(noTrx) ?: beliDao.selectHeadById(noTrx) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Pulihkan nota beli ${head.noTrx}: klien LAN tidak punya jalur server.")
            kirimKeServer("pulihkan nota beli ${head.noTrx}") { server.undeleteTransaction(head.noTrx) }
        }
        if (head.isDeleted != 0) {
            val versi = versiSimpanOperator(head.rowVersion)
            val synced = if (langsungServer) 1 else 0
            // Every stored line of the note is revived and its stock added again, including lines
            // that were already flagged deleted before the note was voided.
            val details = beliDao.selectDetailsByNoTrx(head.noTrx).map { it.copy(isDeleted = 0, rowVersion = versi, isSynced = synced) }
            db.useWriterConnection { tx ->
                tx.immediateTransaction {
                    beliDao.upsertHead(head.copy(isDeleted = 0, rowVersion = versi, isSynced = synced))
                    if (details.isNotEmpty()) beliDao.upsertDetails(details)
                    geserStokDetail(details, 1.0)
                }
            }
            segarkanPihak(listOfNotNull(head.supplier))
        }
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("pulihkan nota beli ${head.noTrx}") { remoteSource.undeleteTransaction(head.noTrx) } != null) {
                    tandaiTerkirim(head.id, head.noTrx)
                }
            } catch (_: Exception) {
                // push failure leaves the note unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val unsynced = beliDao.selectUnsyncedHeads()
        if (unsynced.isEmpty()) return
        var successCount = 0
        // Heads go ten per batch, each with every line the DAO returns for it, without the
        // isDeleted filter used elsewhere; a failing batch is logged and stays unsynced while
        // later batches still run.
        unsynced.chunked(10).forEach { chunk ->
            try {
                val dtos = chunk.map { h ->
                    BeliTransactionDto(h.toModel(), beliDao.selectDetailsByNoTrx(h.noTrx).map { it.toModel() })
                }
                server.saveTransactionBatch(dtos)
                chunk.forEach { tandaiTerkirim(it.id, it.noTrx) }
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync Beli failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync Beli failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("Beli", successCount)
    }

    override suspend fun fetchServerHeadIds(): Set<String> =
        remoteSource?.fetchServerHeadIds() ?: beliDao.selectAllHeadIds().toSet()

    override suspend fun resendMissingToServer(): Int {
        val server = remoteSource ?: return 0
        if (!bolehPushKeServer()) return 0
        val diServer = server.fetchServerHeadIds()
        // Heads marked synced whose id the server does not report are flagged unsynced again, with
        // their serverId kept, and re-sent through uploadUnsynced. The returned count is of
        // flagged heads, whether or not their upload then succeeds.
        val hilang = beliDao.selectSyncedHeads().filter { it.id !in diServer }
        if (hilang.isEmpty()) return 0
        hilang.forEach { beliDao.updateSyncStatus(it.id, 0, it.serverId) }
        uploadUnsynced()
        return hilang.size
    }

    override suspend fun getRecentPurchases(
        page: Int,
        pageSize: Int,
        search: String,
        from: String?,
        to: String?,
        includeVoid: Boolean
    ): PagedResultModel<BeliHeadModel>? {
        bacaRemote()?.let { return it.getRecentPurchases(page, pageSize, search, from, to, includeVoid) }
        // Pages start at 1: page 3 with pageSize 20 skips 40 rows.
        val offset = (page - 1) * pageSize
        val data = beliDao.selectHeadPaged(search, from, to, includeVoid, pageSize.toLong(), offset.toLong())
            .map { it.toModel() }
        val totalCount = beliDao.countHeadFiltered(search, from, to, includeVoid).toInt()
        // The page count rounds up, so 45 rows at 20 per page give (45 + 19) / 20 = 3; a pageSize
        // of 0 reports one page.
        return PagedResultModel(
            totalCount,
            pageSize,
            page,
            if (pageSize > 0) (totalCount + pageSize - 1) / pageSize else 1,
            data
        )
    }

    /**
     * Always reads locally, whatever readFromRemote is set to.
     */
    override suspend fun getAfter(version: Long): List<BeliHeadModel> =
        beliDao.selectHeadsAfter(version).map { it.toModel() }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        // The cursor starts from the highest local rowVersion, passed through versiKursorAman.
        val lastVersion = versiKursorAman(beliDao.getMaxRowVersion() ?: 0L)
        val heads = server.getAfter(lastVersion)
        if (heads.isEmpty()) return
        // Heads are stored 500 at a time, each slice with its lines.
        heads.chunked(500).forEach { chunk ->
            val details = server.getDetailsByNoTrxList(chunk.mapNotNull { it.noTrx }).groupBy { it.noTrx }
            // Lines are requested once per slice; a head the server returned without lines gets an
            // empty list, and saveTransactionBatch then stores it with no lines.
            saveTransactionBatch(chunk.map { BeliTransactionDto(it, details[it.noTrx].orEmpty()) })
        }
        // Counts heads, not lines.
        SyncTracker.addRetrieved("Beli", heads.size)
    }
}
