/*
 * Stores sales returns in the local Room database and keeps stock, unit, variant and batch
 * quantities, the balance of any sales note a return cuts, and customer ledgers in step with each
 * return. Each write follows one order. When tulisLangsungKeServer() is true the server call runs
 * first, so if it throws nothing local changes. Then one immediate transaction undoes the stored
 * version's effects and applies the new one, customer balances are reconciled after commit, a
 * best-effort push runs when the write was not sent directly, and SyncKick.minta() ends the write.
 * Reads use the remote source only while readFromRemote is set. uploadUnsynced and downloadDelta
 * move rows between this database and the server.
 */
package snr.keikopos.shared.repository

import androidx.room.immediateTransaction
import androidx.room.useWriterConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.dao.batalkanUnitVarianBatchReturJual
import snr.keikopos.db.dao.terapkanUnitVarianBatchReturJual
import snr.keikopos.db.entities.ReturJualDetailEntity
import snr.keikopos.db.entities.ReturJualHeadEntity
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.ReturJualHeadModel
import snr.keikopos.models.ReturJualModel
import snr.keikopos.models.ReturJualTransactionDto
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel
import snr.keikopos.shared.saldo.PihakLedgerHelper

class LocalReturJualRepository(
    private val db: KeikoDatabase,
    private val remoteSource: ReturJualRepository? = null,
    private var readFromRemote: Boolean = false
) : ReturJualRepository {
    private val returDao get() = db.returJualDao()

    /**
     * Only the readers consult this flag; saveTransaction, delete, undelete and the sync methods
     * use remoteSource whatever its value.
     */
    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    /**
     * Yields null when the flag is off or no remote source exists, and every reader then falls
     * back to the local DAO.
     */
    private fun bacaRemote(): ReturJualRepository? = if (readFromRemote) remoteSource else null

    /**
     * The source is chosen when this is called, so flipping readFromRemote later does not switch a
     * flow already handed out.
     */
    override fun getReturJualFlow(): Flow<List<ReturJualHeadModel>> =
        bacaRemote()?.getReturJualFlow()
            ?: returDao.selectAllHeads().map { list -> list.map { it.toModel() } }

    override suspend fun saveTransaction(head: ReturJualHeadModel, details: List<ReturJualModel>) {
        // The stored head is read before any write; it supplies the row id, the version floor and
        // the effects to undo.
        val lama = returDao.selectHeadByNoTrx(head.noTrx)
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan retur jual ${head.noTrx}: klien LAN tidak punya jalur server.")
            kirimKeServer("retur jual ${head.noTrx}") { server.saveTransaction(head, details) }
        }
        val synced = if (langsungServer) 1 else 0
        // The new version starts from the larger of the stored and incoming versions. For example,
        // stored 5 and incoming 3 both give versiSimpanOperator(5), so an older copy never lowers
        // the version.
        val versi = versiSimpanOperator(maxOf(lama?.rowVersion ?: 0L, head.rowVersion))
        // Keeps the stored row's id when this noTrx already exists, so the upsert lands on that
        // row rather than on the incoming id.
        var headEntity = head.toEntity().copy(id = lama?.id ?: head.id, rowVersion = versi, isSynced = synced)
        // Every detail is forced onto the head's noTrx, and a missing idx falls back to list
        // position: a second detail with null idx gets 1.
        val detailEntities = details.mapIndexed { i, d ->
            d.toEntity().copy(noTrx = head.noTrx, idx = d.idx ?: i, rowVersion = versi, isSynced = synced)
        }
        // Customers whose balances may change are gathered here and extended by note customers
        // inside the transaction; nulls, blanks and repeats are dropped in segarkanPihak.
        val pihak = mutableListOf<String?>(lama?.customer, head.customer)
        db.useWriterConnection { tx ->
            tx.immediateTransaction {
                // Only a live stored return still has effects in stock. A tombstoned one was
                // already undone by deleteTransaction, so undoing it again would count twice.
                if (lama != null && lama.isDeleted == 0) {
                    pihak += batalkanEfek(lama, returDao.selectDetailsByNoTrx(lama.noTrx).filter { it.isDeleted == 0 })
                }
                if (headEntity.isDeleted == 0) {
                    val (nominalPotong, kodeNota) = potongNota(headEntity)
                    // Stores the amount the note was actually cut by. When no note is cut, the
                    // incoming nominalPotong is kept.
                    headEntity = headEntity.copy(nominalPotong = nominalPotong ?: headEntity.nominalPotong)
                    pihak += kodeNota
                }
                returDao.upsertHead(headEntity)
                // Details are replaced wholesale: all rows for this noTrx are removed before the
                // new list goes in, so dropped lines disappear.
                returDao.deleteDetailsByNoTrx(head.noTrx)
                if (detailEntities.isNotEmpty()) returDao.upsertDetails(detailEntities)
                // Stock is applied only for a live head and only for its non-deleted details,
                // which mirrors the filter used when undoing.
                if (headEntity.isDeleted == 0) terapkanEfek(detailEntities.filter { it.isDeleted == 0 })
            }
        }
        // Runs after the transaction commits; a failing customer is only logged and does not roll
        // back the saved return.
        segarkanPihak(pihak)
        // Any push failure is swallowed, so the row keeps isSynced 0 and uploadUnsynced sends it
        // later.
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                val ok = pushJalurSimpan("retur jual ${head.noTrx}") { remoteSource.saveTransaction(head, details) }
                if (ok != null) returDao.updateSyncStatus(headEntity.id, 1, null)
            } catch (_: Exception) {
                // push failure leaves the return unsynced
            }
        }
        SyncKick.minta()
    }

    /** Returned goods come back into stock, with their units, variants and batches. */
    private suspend fun terapkanEfek(details: List<ReturJualDetailEntity>) {
        val stockDao = db.stockDao()
        // Each detail adds its qty to the RETUR_JUAL stock column at its own location; a null qty
        // counts as 0.
        details.forEach { d ->
            geserStokNota(stockDao, d.kodeBarang, d.lokasi, KolomStokNota.RETUR_JUAL, d.qty ?: 0.0)
        }
        terapkanUnitVarianBatchReturJual(details, db.barangUnitDao(), db.barangVarianDao(), db.batchStockDao(), stockDao)
    }

    /**
     * Undoes a stored return: stock, units and the cut from its sales note. Returns the customer
     * of the note that got its balance back, if any.
     */
    private suspend fun batalkanEfek(head: ReturJualHeadEntity, details: List<ReturJualDetailEntity>): String? {
        val stockDao = db.stockDao()
        // Same per-detail step as terapkanEfek with the sign flipped, so applying and then undoing
        // the same details nets to zero in that column.
        details.forEach { d ->
            geserStokNota(stockDao, d.kodeBarang, d.lokasi, KolomStokNota.RETUR_JUAL, -(d.qty ?: 0.0))
        }
        batalkanUnitVarianBatchReturJual(details, db.barangUnitDao(), db.barangVarianDao(), db.batchStockDao(), stockDao)
        val noFaktur = head.noFakturPotong
        // A return not paid by cutting a note, or one with no note number, has no note balance to
        // restore.
        if (!metodePotongNota(head.metodeBayar) || noFaktur.isNullOrBlank()) return null
        val nota = db.jualDao().selectHeadByNoTrx(noFaktur) ?: return null
        // Gives back the amount from nilaiPotongUntukRestore, which is built from the nominal and
        // the cut recorded at save time, with kurangi = false.
        val hasil = hitungSisaNotaPotong(nota.sisa, nota.sisaFaktur, nilaiPotongUntukRestore(head.nominal ?: 0.0, head.nominalPotong), kurangi = false)
        // The note gets a new version and isSynced 0, so its changed balance goes up through the
        // sales-note sync.
        db.jualDao().upsertHead(nota.copy(sisa = hasil.sisa, sisaFaktur = hasil.sisaFaktur, lunas = hasil.status, rowVersion = versiSimpanOperator(nota.rowVersion), isSynced = 0))
        return nota.customer
    }

    /**
     * A return paid by cutting a sales note lowers that note's balance. Returns the amount
     * actually cut (null when the return cuts no note) and the note's customer.
     */
    private suspend fun potongNota(head: ReturJualHeadEntity): Pair<Double?, String?> {
        val noFaktur = head.noFakturPotong
        if (!metodePotongNota(head.metodeBayar) || noFaktur.isNullOrBlank()) return null to null
        val nota = db.jualDao().selectHeadByNoTrx(noFaktur) ?: return null to null
        // Asks to cut the full nominal; hasil.delta, the amount the helper reports as cut, is what
        // the caller stores as nominalPotong.
        val hasil = hitungSisaNotaPotong(nota.sisa, nota.sisaFaktur, head.nominal ?: 0.0, kurangi = true)
        db.jualDao().upsertHead(nota.copy(sisa = hasil.sisa, sisaFaktur = hasil.sisaFaktur, lunas = hasil.status, rowVersion = versiSimpanOperator(nota.rowVersion), isSynced = 0))
        return hasil.delta to nota.customer
    }

    /**
     * Each distinct non-blank code is reconciled on its own, so one failure does not stop the
     * rest.
     */
    private suspend fun segarkanPihak(kodeCustomer: List<String?>) {
        kodeCustomer.filterNotNull().filter { it.isNotBlank() }.distinct().forEach { kode ->
            try {
                PihakLedgerHelper.reconcileCustomerSaldo(db, kode)
            } catch (e: Exception) {
                println("[ReturJual] segarkan pelanggan $kode gagal: ${e.message}")
            }
        }
    }

    /**
     * Each chunk of 500 returns commits in its own immediate transaction. No stock, unit or note
     * effects run here, and details are replaced as in saveTransaction.
     */
    override suspend fun saveTransactionBatch(list: List<ReturJualTransactionDto>) {
        // Returns from the server are stored as synced; their stock effects arrive with the
        // server's own rows.
        list.chunked(500).forEach { chunk ->
            db.useWriterConnection { tx ->
                tx.immediateTransaction {
                    chunk.forEach { dto ->
                        val lama = returDao.selectHeadByNoTrx(dto.head.noTrx)
                        // A missing or zero rowVersion from the server is replaced with the
                        // current time in milliseconds.
                        val versi = if (dto.head.rowVersion > 0L) dto.head.rowVersion else System.currentTimeMillis()
                        returDao.upsertHead(dto.head.toEntity().copy(id = lama?.id ?: dto.head.id, rowVersion = versi, isSynced = 1))
                        returDao.deleteDetailsByNoTrx(dto.head.noTrx)
                        val details = dto.details.mapIndexed { i, d ->
                            d.toEntity().copy(noTrx = dto.head.noTrx, idx = d.idx ?: i, isSynced = 1)
                        }
                        if (details.isNotEmpty()) returDao.upsertDetails(details)
                    }
                }
            }
        }
    }

    override suspend fun deleteTransaction(noTrx: String): Boolean {
        // An unknown noTrx returns false without touching the server, though a sync is still
        // requested.
        val head = returDao.selectHeadByNoTrx(noTrx) ?: run { SyncKick.minta(); return false }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus retur jual $noTrx: klien LAN tidak punya jalur server.")
            kirimKeServer("hapus retur jual $noTrx") { server.deleteTransaction(noTrx) }
        }
        // A second delete of a tombstoned return skips the local work but still pushes and returns
        // true.
        if (head.isDeleted == 0) {
            val versi = versiSimpanOperator(head.rowVersion)
            val synced = if (langsungServer) 1 else 0
            val aktif = returDao.selectDetailsByNoTrx(noTrx).filter { it.isDeleted == 0 }
            var kodeNota: String? = null
            db.useWriterConnection { tx ->
                tx.immediateTransaction {
                    // Effects are undone inside the same transaction that writes the tombstone, so
                    // stock and the note balance never show the return as half removed.
                    kodeNota = batalkanEfek(head, aktif)
                    returDao.upsertHead(head.copy(isDeleted = 1, rowVersion = versi, isSynced = synced))
                    if (aktif.isNotEmpty()) {
                        // Details are tombstoned with the head rather than removed, which lets
                        // undeleteTransaction bring them back.
                        returDao.upsertDetails(aktif.map { it.copy(isDeleted = 1, rowVersion = versi, isSynced = synced) })
                    }
                }
            }
            segarkanPihak(listOf(head.customer, kodeNota))
        }
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("hapus retur jual $noTrx") { remoteSource.deleteTransaction(noTrx) } == true) {
                    returDao.updateSyncStatus(head.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the tombstone unsynced
            }
        }
        SyncKick.minta()
        return true
    }

    override suspend fun undeleteTransaction(noTrx: String): Boolean {
        val head = returDao.selectHeadByNoTrx(noTrx) ?: run { SyncKick.minta(); return false }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Pulihkan retur jual $noTrx: klien LAN tidak punya jalur server.")
            kirimKeServer("pulihkan retur jual $noTrx") { server.undeleteTransaction(noTrx) }
        }
        if (head.isDeleted != 0) {
            val versi = versiSimpanOperator(head.rowVersion)
            val synced = if (langsungServer) 1 else 0
            // Every detail is revived, including lines that were already marked deleted before the
            // head was tombstoned.
            val details = returDao.selectDetailsByNoTrx(noTrx).map { it.copy(isDeleted = 0, rowVersion = versi, isSynced = synced) }
            var kodeNota: String? = null
            db.useWriterConnection { tx ->
                tx.immediateTransaction {
                    var pulih = head.copy(isDeleted = 0, rowVersion = versi, isSynced = synced)
                    // Restoring cuts the sales note again, just as a fresh save would.
                    val (nominalPotong, kode) = potongNota(pulih)
                    pulih = pulih.copy(nominalPotong = nominalPotong ?: pulih.nominalPotong)
                    kodeNota = kode
                    returDao.upsertHead(pulih)
                    if (details.isNotEmpty()) returDao.upsertDetails(details)
                    terapkanEfek(details)
                }
            }
            segarkanPihak(listOf(head.customer, kodeNota))
        }
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("pulihkan retur jual $noTrx") { remoteSource.undeleteTransaction(noTrx) } == true) {
                    returDao.updateSyncStatus(head.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the return unsynced
            }
        }
        SyncKick.minta()
        return true
    }

    override suspend fun getPagedHistory(search: String, page: Int, pageSize: Int, from: String?, to: String?, includeVoid: Boolean): PagedResultModel<ReturJualHeadModel>? {
        bacaRemote()?.let { return it.getPagedHistory(search, page, pageSize, from, to, includeVoid) }
        // Pages start at 1: page 3 with pageSize 20 skips 40 rows.
        val offset = (page - 1) * pageSize
        val data = returDao.selectHeadPaged(search, from, to, includeVoid, pageSize.toLong(), offset.toLong())
            .map { it.toModel() }
        val totalCount = returDao.countHeadFiltered(search, from, to, includeVoid).toInt()
        return PagedResultModel(
            totalCount,
            pageSize,
            page,
            if (pageSize > 0) (totalCount + pageSize - 1) / pageSize else 1,
            data
        )
    }

    override suspend fun getDetails(noTrx: String): List<ReturJualModel>? {
        bacaRemote()?.let { return it.getDetails(noTrx) }
        return returDao.selectDetailsByNoTrxAktif(noTrx).map { it.toModel() }
    }

    override suspend fun getDetailsBatch(noTrxList: List<String>): Map<String, List<ReturJualModel>> {
        // An empty request returns before any remote or local lookup.
        if (noTrxList.isEmpty()) return emptyMap()
        bacaRemote()?.let { return it.getDetailsBatch(noTrxList) }
        // Numbers are de-duplicated and queried 500 at a time. A number with no details is missing
        // from the map, and details with a null noTrx are grouped under "".
        return noTrxList.distinct().chunked(500)
            .flatMap { returDao.selectDetailsByNoTrxList(it) }
            .map { it.toModel() }
            .groupBy { it.noTrx ?: "" }
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val unsynced = returDao.selectUnsynced()
        if (unsynced.isEmpty()) return
        var successCount = 0
        // Heads go up ten at a time. A failed chunk is logged, keeps isSynced 0 and does not stop
        // later chunks.
        unsynced.chunked(10).forEach { chunk ->
            try {
                val dtos = chunk.map { h ->
                    ReturJualTransactionDto(h.toModel(), returDao.selectDetailsByNoTrx(h.noTrx).map { it.toModel() })
                }
                server.saveTransactionBatch(dtos)
                chunk.forEach { returDao.updateSyncStatus(it.id, 1, null) }
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync ReturJual failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync ReturJual failed: ${e.message}", e::class.simpleName)
            }
        }
        // The count is in heads, not detail lines.
        if (successCount > 0) SyncTracker.addUploaded("ReturJual", successCount)
    }

    override suspend fun getAfter(version: Long): List<ReturJualHeadModel> =
        returDao.selectAfterWithCutoff(version, 0L).map { it.toModel() }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        // The cursor is the highest local rowVersion passed through versiKursorAman, or 0 on an
        // empty table.
        val lastVersion = versiKursorAman(returDao.getMaxRowVersion() ?: 0L)
        val heads = server.getAfter(lastVersion)
        if (heads.isEmpty()) return
        heads.chunked(500).forEach { chunk ->
            val details = server.getDetailsBatch(chunk.map { it.noTrx })
            // A head with no details on the server gets an empty list, which clears any details
            // stored for it locally.
            saveTransactionBatch(chunk.map { ReturJualTransactionDto(it, details[it.noTrx].orEmpty()) })
        }
        SyncTracker.addRetrieved("ReturJual", heads.size)
    }
}
