/*
 * Stores supplier payments in Room and keeps the purchase note each payment is tied to in step
 * with it, so the note's remaining balance and paid flag follow every save, delete and restore.
 * Reads go to remoteSource only while readFromRemote is set. Every write follows the same order:
 * an optional direct server write first, then one immediate transaction that gives back the old
 * row's effect on its note and applies the new one, then a refresh of the affected supplier
 * ledgers, then an optional push, then SyncKick.minta. Rows pulled from the server go through
 * saveTransactionBatch, which moves no note balances.
 */
package snr.keikopos.shared.repository

import androidx.room.immediateTransaction
import androidx.room.useWriterConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.entities.HutangEntity
import snr.keikopos.models.BeliHeadModel
import snr.keikopos.models.HutangModel
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel
import snr.keikopos.shared.penjualan.lunasDariSisa
import snr.keikopos.shared.penjualan.notaMasihBerhutang
import snr.keikopos.shared.saldo.PihakLedgerHelper

/**
 * Supplier payments. A payment tied to a purchase note (beliId = the note's noTrx) lowers that
 * note's balance; deleting it gives the balance back.
 */
class LocalHutangRepository(
    private val db: KeikoDatabase,
    private val remoteSource: HutangRepository? = null,
    private var readFromRemote: Boolean = false
) : HutangRepository {
    /**
     * Evaluated on each access, so every use calls db.hutangDao() again.
     */
    private val hutangDao get() = db.hutangDao()

    /**
     * Affects only the read methods that go through bacaRemote; writes, uploadUnsynced and
     * downloadDelta ignore this flag.
     */
    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    /**
     * Null when the flag is off or when there is no remoteSource, and either case makes the
     * callers fall back to the local DAO.
     */
    private fun bacaRemote(): HutangRepository? = if (readFromRemote) remoteSource else null

    /**
     * The flag is checked once, when the flow is built, so a flow already handed out keeps its
     * source after setReadFromRemote changes.
     */
    override fun getHutangFlow(): Flow<List<HutangModel>> =
        bacaRemote()?.getHutangFlow() ?: LocalHutangRepositoryGetHutangFlow(hutangDao.selectAll())

    /**
     * In direct mode, a missing remoteSource throws before anything is stored, and any exception
     * from kirimKeServer also ends the method before the local write.
     */
    override suspend fun saveTransaction(model: HutangModel) {
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan pembayaran hutang ${model.noTrx}: klien LAN tidak punya jalur server.")
            kirimKeServer("pembayaran hutang ${model.noTrx}") { LocalHutangRepositorySaveTransaction(server, model)() }
        }
        // The stored row is read before the transaction because its old amount, note and supplier
        // must be undone.
        val lama = hutangDao.selectById(model.id)
        // The version starts from the larger of the stored and incoming rowVersion. The row counts
        // as synced only when the server already took the write.
        val entity = model.toEntity().copy(
            rowVersion = versiSimpanOperator(maxOf(lama?.rowVersion ?: 0L, model.rowVersion)),
            isSynced = if (langsungServer) 1 else 0
        )
        db.useWriterConnection { tx ->
            tx.immediateTransaction {
                // The old effect is given back only if the old row was live, because a deleted row
                // has already returned its amount. Editing a payment on one note from 100 to 150
                // therefore gives back 100 and takes 150.
                if (lama != null && lama.isDeleted == 0) geserSisaNota(lama, kurangi = false)
                hutangDao.upsert(entity)
                if (entity.isDeleted == 0) geserSisaNota(entity, kurangi = true)
            }
        }
        // Both suppliers are refreshed because an edit can move the payment to another supplier.
        // Nulls, blanks and duplicates are dropped in segarkanPihak.
        segarkanPihak(listOf(lama?.supplier, entity.supplier))
        // A best-effort push: a non-null result from pushJalurSimpan marks the row synced, while a
        // null result or an exception leaves it for uploadUnsynced.
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                val ok = pushJalurSimpan("pembayaran hutang ${model.noTrx}") { LocalHutangRepositorySaveTransaction(remoteSource, model)() }
                if (ok != null) hutangDao.updateSyncStatus(model.id, 1, null)
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        // Reached on every path that does not throw.
        SyncKick.minta()
    }

    /** Moves the balance of the purchase note the payment is tied to, if any. */
    private suspend fun geserSisaNota(bayar: HutangEntity, kurangi: Boolean) {
        val noFaktur = bayar.beliId
        val nilai = bayar.bayar ?: 0.0
        // A null amount counts as zero, and a payment with no note or a zero amount moves nothing.
        if (noFaktur.isNullOrBlank() || nilai == 0.0) return
        val beliDao = db.beliDao()
        // The note is looked up by transaction number first, then by id. If neither matches, the
        // call does nothing.
        val nota = beliDao.selectHeadByNoTrx(noFaktur) ?: beliDao.selectHeadById(noFaktur) ?: return
        // Both sisa and sisaFaktur are recomputed, and lunas is derived from the new sisaFaktur.
        val hasil = hitungSisaNotaPotong(nota.sisa, nota.sisaFaktur, nilai, kurangi)
        // This runs inside the caller's transaction. The note gets a new version and is marked
        // unsynced, so its changed balance syncs as its own row.
        beliDao.upsertHead(nota.copy(
            sisa = hasil.sisa,
            sisaFaktur = hasil.sisaFaktur,
            lunas = lunasDariSisa(hasil.sisaFaktur),
            rowVersion = versiSimpanOperator(nota.rowVersion),
            isSynced = 0
        ))
    }

    /**
     * A failure is logged per supplier and does not undo the payment, which is already committed
     * by this point.
     */
    private suspend fun segarkanPihak(kodeSupplier: List<String?>) {
        kodeSupplier.filterNotNull().filter { it.isNotBlank() }.distinct().forEach { kode ->
            try {
                PihakLedgerHelper.reconcileSupplierSaldo(db, kode)
            } catch (e: Exception) {
                println("[Hutang] segarkan supplier $kode gagal: ${e.message}")
            }
        }
    }

    /**
     * A positive server rowVersion is kept, and any other value takes the current time.
     */
    override suspend fun saveTransactionBatch(models: List<HutangModel>) {
        // Rows from the server are stored as synced; the notes they paid arrive with their own delta.
        val entities = models.map {
            it.toEntity().copy(rowVersion = if (it.rowVersion > 0L) it.rowVersion else System.currentTimeMillis(), isSynced = 1)
        }
        // Each slice of 500 commits on its own, so a failure keeps the earlier slices.
        entities.chunked(500).forEach { chunk ->
            db.useWriterConnection { tx -> tx.immediateTransaction { chunk.forEach { hutangDao.upsert(it) } } }
        }
    }

    /**
     * An unknown id still calls SyncKick.minta and then returns quietly.
     */
    override suspend fun deleteTransaction(id: String) {
        val hutang = hutangDao.selectById(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus pembayaran hutang ${hutang.noTrx}: klien LAN tidak punya jalur server.")
            kirimKeServer("hapus pembayaran hutang ${hutang.noTrx}") { LocalHutangRepositoryDeleteTransaction(server, id)() }
        }
        // Deletion sets a tombstone instead of removing the row, and a row that is already deleted
        // is left alone, so repeating the call moves no balance twice.
        if (hutang.isDeleted == 0) {
            db.useWriterConnection { tx ->
                tx.immediateTransaction {
                    hutangDao.upsert(hutang.copy(
                        rowVersion = versiSimpanOperator(hutang.rowVersion),
                        isDeleted = 1,
                        isSynced = if (langsungServer) 1 else 0
                    ))
                    geserSisaNota(hutang, kurangi = false)
                }
            }
            segarkanPihak(listOf(hutang.supplier))
        }
        // This runs even when the row was already deleted, so a tombstone that has not synced yet
        // is pushed again.
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("tombstone") { LocalHutangRepositoryDeleteTransaction(remoteSource, id)() } != null) {
                    hutangDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun undeleteTransaction(id: String) {
        // An unknown id still calls SyncKick.minta and then returns quietly.
        val hutang = hutangDao.selectById(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Pulihkan pembayaran hutang ${hutang.noTrx}: klien LAN tidak punya jalur server.")
            kirimKeServer("pulihkan pembayaran hutang ${hutang.noTrx}") { LocalHutangRepositoryUndeleteTransaction(server, id)() }
        }
        // Only a deleted row is restored, and restoring takes its amount off the note again inside
        // the same transaction.
        if (hutang.isDeleted != 0) {
            val pulih = hutang.copy(
                rowVersion = versiSimpanOperator(hutang.rowVersion),
                isDeleted = 0,
                isSynced = if (langsungServer) 1 else 0
            )
            db.useWriterConnection { tx ->
                tx.immediateTransaction {
                    hutangDao.upsert(pulih)
                    geserSisaNota(pulih, kurangi = true)
                }
            }
            segarkanPihak(listOf(hutang.supplier))
        }
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("tombstone") { LocalHutangRepositoryUndeleteTransaction(remoteSource, id)() } != null) {
                    hutangDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    /**
     * Rows go to the server's saveTransactionBatch in slices of 10. A failed slice is logged and
     * stays unsynced, and only slices that succeed are counted.
     */
    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val unsynced = hutangDao.selectUnsynced()
        if (unsynced.isEmpty()) return
        var successCount = 0
        unsynced.chunked(10).forEach { chunk ->
            try {
                server.saveTransactionBatch(chunk.map { it.toModel() })
                for (item in chunk) hutangDao.updateSyncStatus(item.id, 1, null)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync Hutang failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync Hutang failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("Hutang", successCount)
    }

    override suspend fun getRecentHutang(page: Int, pageSize: Int, search: String, from: String?, to: String?, includeVoid: Boolean): PagedResultModel<HutangModel>? {
        bacaRemote()?.let { return it.getRecentHutang(page, pageSize, search, from, to, includeVoid) }
        // Pages start at 1. For page 3 with pageSize 20 the offset is 40, and 41 matching rows
        // give (41 + 19) / 20 = 3 pages. A pageSize of 0 reports one page.
        val offset = (page - 1) * pageSize
        val data = hutangDao.selectPaged(search, from, to, includeVoid, pageSize.toLong(), offset.toLong()).map { it.toModel() }
        val totalCount = hutangDao.countFiltered(search, from, to, includeVoid).toInt()
        return PagedResultModel(
            totalCount,
            pageSize,
            page,
            if (pageSize > 0) (totalCount + pageSize - 1) / pageSize else 1,
            data
        )
    }

    override suspend fun getUnpaidInvoices(supplierKode: String): List<BeliHeadModel> {
        bacaRemote()?.let { return it.getUnpaidInvoices(supplierKode) }
        // The DAO result is narrowed again by notaMasihBerhutang on each note's sisaFaktur.
        return db.beliDao().selectUnpaidBySupplier(supplierKode)
            .filter { notaMasihBerhutang(it.sisaFaktur) }
            .map { it.toModel() }
    }

    /**
     * The second argument, 0L, is passed to the DAO as its cutoff.
     */
    override suspend fun getAfter(version: Long): List<HutangModel> =
        hutangDao.selectAfterWithCutoff(version, 0L).map { it.toModel() }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        // The cursor is the highest local rowVersion passed through versiKursorAman, with 0 when
        // the table is empty.
        val lastVersion = versiKursorAman(hutangDao.getMaxRowVersion() ?: 0L)
        val remoteItems = server.getAfter(lastVersion)
        if (remoteItems.isNotEmpty()) {
            // Pulled rows are stored as synced, so they are not uploaded back.
            saveTransactionBatch(remoteItems)
            SyncTracker.addRetrieved("Hutang", remoteItems.size)
        }
    }
}

/**
 * Maps every upstream emission to models in order, one emission out per emission in; an empty list
 * stays empty.
 */
class LocalHutangRepositoryGetHutangFlow(private val upstream: Flow<List<HutangEntity>>) : Flow<List<HutangModel>> {
    /**
     * Each upstream list is mapped on its own, so the order and count of emissions are kept.
     */
    override suspend fun collect(collector: FlowCollector<List<HutangModel>>) {
        upstream.collect { value ->
            collector.emit(value.map { it.toModel() })
        }
    }

}

/**
 * Each invocation saves the stored model as a transaction through the repository.
 */
class LocalHutangRepositorySaveTransaction(private val server: HutangRepository, private val model: HutangModel) {
    suspend operator fun invoke(){
        server.saveTransaction(model)
    }
}

/**
 * Each invocation deletes the transaction with the stored id through the repository.
 */
class LocalHutangRepositoryDeleteTransaction(private val server: HutangRepository, private val id: String) {
    suspend operator fun invoke(){
        server.deleteTransaction(id)
    }
}

/**
 * Each invocation restores the transaction with the stored id through the repository.
 */
class LocalHutangRepositoryUndeleteTransaction(private val server: HutangRepository, private val id: String) {
    suspend operator fun invoke(){
        server.undeleteTransaction(id)
    }
}
