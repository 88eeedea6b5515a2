/*
 * Keeps customer receipts (piutang payments) in the local database and keeps the sales notes they
 * pay in step. Every write follows the same order. In direct mode (tulisLangsungKeServer) the
 * change goes to remoteSource first and the local row is stored as synced. Otherwise the row and
 * its note balance change are written in one immediate transaction, then pushed on a best-effort
 * basis and left unsynced if that fails. Customer balances are reconciled after the commit.
 * setReadFromRemote switches only reads to remoteSource, while uploadUnsynced and downloadDelta
 * move rows both ways by rowVersion.
 */
package snr.keikopos.shared.repository

import androidx.room.immediateTransaction
import androidx.room.useWriterConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.entities.PiutangEntity
import snr.keikopos.models.JualHeadModel
import snr.keikopos.models.PiutangModel
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel
import snr.keikopos.shared.penjualan.lunasDariSisa
import snr.keikopos.shared.penjualan.notaMasihBerhutang
import snr.keikopos.shared.saldo.PihakLedgerHelper

/**
 * Customer receipts. A receipt tied to a sales note (jualId = the note's noTrx) lowers that
 * note's balance; deleting it gives the balance back.
 */
class LocalPiutangRepository(
    private val db: KeikoDatabase,
    private val remoteSource: PiutangRepository? = null,
    private var readFromRemote: Boolean = false
) : PiutangRepository {
    private val piutangDao get() = db.piutangDao()

    /**
     * Only redirects getPiutangFlow, getRecentPiutang and getUnpaidInvoices; writes and sync
     * ignore this flag.
     */
    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    /**
     * Null when reads stay local or no remoteSource was given, so callers fall back to the local
     * DAO.
     */
    private fun bacaRemote(): PiutangRepository? = if (readFromRemote) remoteSource else null

    override fun getPiutangFlow(): Flow<List<PiutangModel>> =
        bacaRemote()?.getPiutangFlow() ?: PiutangModelFlow(piutangDao.selectAll())

    override suspend fun saveTransaction(model: PiutangModel) {
        // The server write runs before any local change, so anything kirimKeServer throws stops
        // the method before the row or the note is touched.
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan pembayaran piutang ${model.noTrx}: klien LAN tidak punya jalur server.")
            kirimKeServer("pembayaran piutang ${model.noTrx}") { saveTransactionCall(server, model) }
        }
        // The stored row is read first so its old payment can be undone from its note and its old
        // customer reconciled.
        val lama = piutangDao.selectById(model.id)
        // rowVersion starts from the larger of stored and incoming versions, so the saved row
        // never ranks below the one it replaces.
        val entity = model.toEntity().copy(
            rowVersion = versiSimpanOperator(maxOf(lama?.rowVersion ?: 0L, model.rowVersion)),
            isSynced = if (langsungServer) 1 else 0
        )
        // Undo and apply share one transaction: the old amount goes back to its note before the
        // new amount is taken. Editing a 100 payment to 150 on the same note therefore cuts only
        // 50 more, and moving the payment to another note frees the first note.
        db.useWriterConnection { tx ->
            tx.immediateTransaction {
                if (lama != null && lama.isDeleted == 0) geserSisaNota(lama, kurangi = false)
                piutangDao.upsert(entity)
                if (entity.isDeleted == 0) geserSisaNota(entity, kurangi = true)
            }
        }
        // Old and new customers are both reconciled, which covers a payment moved between
        // customers; this runs after the commit.
        segarkanPihak(listOf(lama?.customer, entity.customer))
        // Push runs only when the write did not already go to the server; a null result or an
        // exception leaves isSynced at 0 for uploadUnsynced.
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                val ok = pushJalurSimpan("pembayaran piutang ${model.noTrx}") { saveTransactionCall(remoteSource, model) }
                if (ok != null) piutangDao.updateSyncStatus(model.id, 1, null)
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    /** Moves the balance of the sales note the payment is tied to, if any. */
    private suspend fun geserSisaNota(bayar: PiutangEntity, kurangi: Boolean) {
        // Does nothing when the payment names no note or its amount is null or zero.
        val noFaktur = bayar.jualId
        val nilai = bayar.bayar ?: 0.0
        if (noFaktur.isNullOrBlank() || nilai == 0.0) return
        val jualDao = db.jualDao()
        // The note is matched by noTrx first, then by id; an unknown note is skipped silently.
        val nota = jualDao.selectHeadByNoTrx(noFaktur) ?: jualDao.selectHeadById(noFaktur) ?: return
        val hasil = hitungSisaNotaPotong(nota.sisa, nota.sisaFaktur, nilai, kurangi)
        // lunas is recomputed from the new sisaFaktur, and the note gets a new rowVersion and
        // isSynced = 0 so its changed balance syncs too.
        jualDao.upsertHead(nota.copy(
            sisa = hasil.sisa,
            sisaFaktur = hasil.sisaFaktur,
            lunas = lunasDariSisa(hasil.sisaFaktur),
            rowVersion = versiSimpanOperator(nota.rowVersion),
            isSynced = 0
        ))
    }

    private suspend fun segarkanPihak(kodeCustomer: List<String?>) {
        // Nulls, blanks and duplicates are dropped so each customer is reconciled once; a failure
        // is only printed and does not undo the committed payment.
        kodeCustomer.filterNotNull().filter { it.isNotBlank() }.distinct().forEach { kode ->
            try {
                PihakLedgerHelper.reconcileCustomerSaldo(db, kode)
            } catch (e: Exception) {
                println("[Piutang] segarkan pelanggan $kode gagal: ${e.message}")
            }
        }
    }

    override suspend fun saveTransactionBatch(models: List<PiutangModel>) {
        // Rows from the server are stored as synced; the notes they paid arrive with their own delta.
        val entities = models.map {
            // Server versions are kept; a row arriving with rowVersion 0 or less is stamped with
            // the current time.
            it.toEntity().copy(rowVersion = if (it.rowVersion > 0L) it.rowVersion else System.currentTimeMillis(), isSynced = 1)
        }
        // Each 500-row chunk commits in its own transaction, so a failure leaves earlier chunks
        // stored.
        entities.chunked(500).forEach { chunk ->
            db.useWriterConnection { tx -> tx.immediateTransaction { chunk.forEach { piutangDao.upsert(it) } } }
        }
    }

    override suspend fun deleteTransaction(id: String) {
        // An unknown id still kicks sync and returns without error.
        val piutang = piutangDao.selectById(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus pembayaran piutang ${piutang.noTrx}: klien LAN tidak punya jalur server.")
            kirimKeServer("hapus pembayaran piutang ${piutang.noTrx}") { deleteTransactionCall(server, id) }
        }
        // An already deleted row is left as is, so its amount is not given back twice; the push
        // below still runs.
        if (piutang.isDeleted == 0) {
            db.useWriterConnection { tx ->
                tx.immediateTransaction {
                    // Soft delete: the row stays with isDeleted = 1 and a new rowVersion so the
                    // tombstone syncs, and the note balance is restored in the same transaction.
                    piutangDao.upsert(piutang.copy(
                        rowVersion = versiSimpanOperator(piutang.rowVersion),
                        isDeleted = 1,
                        isSynced = if (langsungServer) 1 else 0
                    ))
                    geserSisaNota(piutang, kurangi = false)
                }
            }
            segarkanPihak(listOf(piutang.customer))
        }
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("tombstone") { deleteTransactionCall(remoteSource, id) } != null) {
                    piutangDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun undeleteTransaction(id: String) {
        val piutang = piutangDao.selectById(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Pulihkan pembayaran piutang ${piutang.noTrx}: klien LAN tidak punya jalur server.")
            kirimKeServer("pulihkan pembayaran piutang ${piutang.noTrx}") { undeleteTransactionCall(server, id) }
        }
        // Only a deleted row is restored, so an active payment is never cut from its note twice.
        if (piutang.isDeleted != 0) {
            val pulih = piutang.copy(
                rowVersion = versiSimpanOperator(piutang.rowVersion),
                isDeleted = 0,
                isSynced = if (langsungServer) 1 else 0
            )
            db.useWriterConnection { tx ->
                tx.immediateTransaction {
                    piutangDao.upsert(pulih)
                    geserSisaNota(pulih, kurangi = true)
                }
            }
            segarkanPihak(listOf(piutang.customer))
        }
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("tombstone") { undeleteTransactionCall(remoteSource, id) } != null) {
                    piutangDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val unsynced = piutangDao.selectUnsynced()
        if (unsynced.isEmpty()) return
        var successCount = 0
        // Rows go up 10 at a time through saveTransactionBatch; a failed chunk is logged and all
        // its rows stay unsynced, while later chunks still run.
        unsynced.chunked(10).forEach { chunk ->
            try {
                server.saveTransactionBatch(chunk.map { it.toModel() })
                for (item in chunk) piutangDao.updateSyncStatus(item.id, 1, null)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync Piutang failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync Piutang failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("Piutang", successCount)
    }

    override suspend fun getRecentPiutang(page: Int, pageSize: Int, search: String, from: String?, to: String?, includeVoid: Boolean): PagedResultModel<PiutangModel>? {
        bacaRemote()?.let { return it.getRecentPiutang(page, pageSize, search, from, to, includeVoid) }
        // page is 1-based: page 3 with pageSize 10 skips 20 rows.
        val offset = (page - 1) * pageSize
        val data = piutangDao.selectPaged(search, from, to, includeVoid, pageSize.toLong(), offset.toLong()).map { it.toModel() }
        val totalCount = piutangDao.countFiltered(search, from, to, includeVoid).toInt()
        // The page count rounds up: 23 rows at pageSize 10 give (23 + 9) / 10 = 3 pages; a
        // pageSize of 0 or less reports 1.
        return PagedResultModel(
            totalCount,
            pageSize,
            page,
            if (pageSize > 0) (totalCount + pageSize - 1) / pageSize else 1,
            data
        )
    }

    override suspend fun getUnpaidInvoices(customerKode: String): List<JualHeadModel> {
        // Rows from selectUnpaidByCustomer are filtered again with notaMasihBerhutang on
        // sisaFaktur.
        bacaRemote()?.let { return it.getUnpaidInvoices(customerKode) }
        return db.jualDao().selectUnpaidByCustomer(customerKode)
            .filter { notaMasihBerhutang(it.sisaFaktur) }
            .map { it.toModel() }
    }

    override suspend fun getAfter(version: Long): List<PiutangModel> =
        piutangDao.selectAfterWithCutoff(version, 0L).map { it.toModel() }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        // The cursor is the highest local rowVersion (0 on an empty table), passed through
        // versiKursorAman before the server is asked.
        val lastVersion = versiKursorAman(piutangDao.getMaxRowVersion() ?: 0L)
        val remoteItems = server.getAfter(lastVersion)
        if (remoteItems.isNotEmpty()) {
            // Downloaded rows go through saveTransactionBatch, so they are stored as synced and no
            // note balance is shifted.
            saveTransactionBatch(remoteItems)
            SyncTracker.addRetrieved("Piutang", remoteItems.size)
        }
    }
}

/**
 * Cold adapter: each collect starts a fresh collection of the entity flow, mapping every emitted
 * list whole, so empty lists pass through as empty.
 */
class PiutangModelFlow(private val flow: Flow<List<PiutangEntity>>) : Flow<List<PiutangModel>> {
    override suspend fun collect(collector: FlowCollector<List<PiutangModel>>) {
        flow.collect { entities -> collector.emit(entities.map { it.toModel() }) }
    }
}

/**
 * Hands the model to the repository as is; failures propagate to the caller.
 */
internal suspend fun saveTransactionCall(server: PiutangRepository, model: PiutangModel) {
    server.saveTransaction(model)
}

/**
 * Suspends until the repository's delete finishes; any exception it throws reaches the caller
 * unchanged.
 */
internal suspend fun deleteTransactionCall(server: PiutangRepository, id: String) {
    server.deleteTransaction(id)
}

/**
 * Suspends until the repository restores the id; exceptions propagate unchanged.
 */
internal suspend fun undeleteTransactionCall(server: PiutangRepository, id: String) {
    server.undeleteTransaction(id)
}
