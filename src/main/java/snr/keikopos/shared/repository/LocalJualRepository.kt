/*
 * Stores sales notes (heads and lines) in Room and keeps stock and customer point and receivable
 * balances in step with them. Reads go to remoteSource while readFromRemote is set. Saving first
 * rejects unknown item codes and note numbers reused from another day, then optionally writes to
 * the server, then runs one transaction that gives back the stock of the old lines and takes the
 * stock of the new ones. Void and restore follow the same shape. Held (pending) notes live as JSON
 * in TempTransaksi and are never synced by this class. downloadDelta pulls heads page by page with
 * their lines and stores them through saveTransactionBatch, which moves no stock.
 */
package snr.keikopos.shared.repository

import androidx.room.immediateTransaction
import androidx.room.useWriterConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.entities.JualDetailEntity
import snr.keikopos.db.entities.JualHeadEntity
import snr.keikopos.db.entities.TempTransaksiEntity
import snr.keikopos.models.JualDetailModel
import snr.keikopos.models.JualHeadModel
import snr.keikopos.models.JualTransactionDto
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.PendingLoadResponse
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel
import snr.keikopos.shared.point.segarkanPointTurunan
import snr.keikopos.shared.saldo.PihakLedgerHelper

/** Jenis baris TempTransaksi untuk nota jual yang ditahan (pending). */
private const val JENIS_PENDING_JUAL = "PENDING_JUAL"

class LocalJualRepository(
    private val db: KeikoDatabase,
    private val remoteSource: JualRepository? = null,
    private var readFromRemote: Boolean = false
) : JualRepository {
    private val jualDao get() = db.jualDao()
    /**
     * ignoreUnknownKeys lets stored pending JSON that carries extra fields still decode, and
     * encodeDefaults writes every field, default values included.
     */
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    private fun bacaRemote(): JualRepository? = if (readFromRemote) remoteSource else null

    /**
     * The flag is read once, when the flow is built.
     */
    override fun getJualHeadFlow(): Flow<List<JualHeadModel>> =
        bacaRemote()?.getJualHeadFlow()
            ?: jualDao.selectAllHeads().map { list -> list.map { it.toModel() } }

    override suspend fun getHeadsByPeriod(from: String, to: String): List<JualHeadModel> =
        bacaRemote()?.getHeadsByPeriod(from, to)
            ?: jualDao.selectHeadsByPeriod(from, to).map { it.toModel() }

    override suspend fun getJualDetails(noTrx: String?): List<JualDetailModel> {
        bacaRemote()?.let { return it.getJualDetails(noTrx) }
        // With no number given, every line is returned, deleted ones included. With a number, only
        // live lines of that note are returned.
        val rows = if (noTrx == null) jualDao.selectAllDetails()
        else jualDao.selectDetailsByNoTrx(noTrx).filter { it.isDeleted == 0 }
        return rows.map { it.toModel() }
    }

    override suspend fun getDetailsByNoTrxList(noTrxList: List<String>): List<JualDetailModel> {
        // An empty list returns before the remote check, and the distinct numbers are queried in
        // slices of 500.
        if (noTrxList.isEmpty()) return emptyList()
        bacaRemote()?.let { return it.getDetailsByNoTrxList(noTrxList) }
        return noTrxList.distinct().chunked(500)
            .flatMap { jualDao.selectDetailsByNoTrxList(it) }
            .map { it.toModel() }
    }

    override suspend fun getHeadsByIds(ids: List<String>): List<JualHeadModel> {
        if (ids.isEmpty()) return emptyList()
        bacaRemote()?.let { return it.getHeadsByIds(ids) }
        return ids.distinct().chunked(500).flatMap { jualDao.selectHeadsByIds(it) }.map { it.toModel() }
    }

    override suspend fun saveTransaction(head: JualHeadModel, details: List<JualDetailModel>) {
        // Codes missing from Master Barang throw before any check or write, with the unknown codes
        // carried in the exception.
        val tidakDikenal = kodeBarangTidakDikenal(details.mapNotNull { it.kodeBarang })
        if (tidakDikenal.isNotEmpty()) throw BarangTidakDikenalException(tidakDikenal)
        // A number already held by a note of another day is never overwritten.
        val lama = jualDao.selectHeadByNoTrx(head.noTrx)
        if (lama != null && IntegritasNota.bedaHari(lama.tanggal, head.tanggal)) {
            error(IntegritasNota.pesanNomorDipakaiUlang(head.noTrx, lama.tanggal))
        }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan nota ${head.noTrx}: klien LAN tidak punya jalur server.")
            // Any exception from kirimKeServer ends the method before the local write.
            kirimKeServer("nota ${head.noTrx}") { server.saveTransaction(head, details) }
        }
        val headId = simpanLokal(head, details, lama, if (langsungServer) 1 else 0)
        // The old customer is refreshed too, because an edit can move the note to another
        // customer.
        segarkanPihak(listOfNotNull(lama?.customer, head.customer))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                // The push is best effort: a non-null result marks the head and its lines synced.
                val ok = pushJalurSimpan("nota ${head.noTrx}") { remoteSource.saveTransaction(head, details) }
                if (ok != null) tandaiTerkirim(headId, head.noTrx)
            } catch (_: Exception) {
                // push failure leaves the note unsynced
            }
        }
        SyncKick.minta()
    }

    /**
     * Writes head and lines in one transaction: the old lines' stock is given back, the lines are
     * replaced, and the new lines' stock is taken. Returns the stored head id (an existing note
     * with the same number keeps its id).
     */
    private suspend fun simpanLokal(
        head: JualHeadModel,
        details: List<JualDetailModel>,
        lama: JualHeadEntity?,
        isSynced: Int,
    ): String {
        // The version is the larger of the stored and incoming rowVersion, and it is shared by the
        // head and every line.
        val versi = versiSimpanOperator(maxOf(lama?.rowVersion ?: 0L, head.rowVersion))
        val headEntity = head.toEntity().copy(id = lama?.id ?: head.id, rowVersion = versi, isSynced = isSynced)
        // A null idx takes the line's position in the list.
        val detailEntities = details.mapIndexed { i, d ->
            d.toEntity().copy(noTrx = head.noTrx, idx = d.idx ?: i, rowVersion = versi, isSynced = isSynced)
        }
        db.useWriterConnection { tx ->
            tx.immediateTransaction {
                if (lama != null && lama.isDeleted == 0) {
                    // The old stock is given back from the lines as stored before they are
                    // replaced, and only if the old note was live.
                    geserStokDetail(jualDao.selectDetailsByNoTrx(lama.noTrx).filter { it.isDeleted == 0 }, -1.0)
                }
                jualDao.upsertHead(headEntity)
                // The old lines are removed outright before the new ones are written, so lines
                // dropped in an edit leave no row behind.
                jualDao.deleteDetailsByNoTrx(head.noTrx)
                if (detailEntities.isNotEmpty()) jualDao.upsertDetails(detailEntities)
                // Taking the new stock inside the same transaction means the stock never reflects
                // a half-written note.
                if (headEntity.isDeleted == 0) geserStokDetail(detailEntities.filter { it.isDeleted == 0 }, 1.0)
            }
        }
        return headEntity.id
    }

    /**
     * The signed amount sent to the JUAL column is arah times qty, with a null qty counted as
     * zero, so qty 3 with arah -1.0 gives -3.0.
     */
    private suspend fun geserStokDetail(details: List<JualDetailEntity>, arah: Double) {
        val stockDao = db.stockDao()
        details.forEach { d ->
            geserStokNota(stockDao, d.kodeBarang, d.lokasi, KolomStokNota.JUAL, arah * (d.qty ?: 0.0))
        }
    }

    /** Point and receivable balance of each customer touched are derived again. */
    private suspend fun segarkanPihak(kodeCustomer: List<String>) {
        // Failures are logged per customer, after the note is already committed.
        kodeCustomer.filter { it.isNotBlank() }.distinct().forEach { kode ->
            try {
                segarkanPointTurunan(db.customerDao(), jualDao, kode)
                PihakLedgerHelper.reconcileCustomerSaldo(db, kode)
            } catch (e: Exception) {
                println("[Jual] segarkan pelanggan $kode gagal: ${e.message}")
            }
        }
    }

    /**
     * The head is marked by id and its lines by note number.
     */
    private suspend fun tandaiTerkirim(headId: String, noTrx: String) {
        jualDao.updateSyncStatus(headId, 1, null)
        jualDao.updateDetailSyncStatus(noTrx, 1)
    }

    /** Kode barang (non-blank) that Master Barang does not know. */
    private suspend fun kodeBarangTidakDikenal(kode: List<String>): List<String> {
        // Codes are trimmed, blanks dropped and duplicates removed before the lookup, which runs
        // in slices of 500.
        val dicari = kode.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
        if (dicari.isEmpty()) return emptyList()
        val ada = dicari.chunked(500).flatMap { jualDao.selectKodeBarangTerdaftar(it) }.toSet()
        return dicari.filter { it !in ada }
    }

    override suspend fun saveTransactionBatch(list: List<JualTransactionDto>) {
        // Notes from the server are stored as synced and move no stock: the server's stock rows
        // already carry them.
        list.chunked(500).forEach { chunk ->
            db.useWriterConnection { tx ->
                tx.immediateTransaction {
                    chunk.forEach { dto ->
                        val lama = jualDao.selectHeadByNoTrx(dto.head.noTrx)
                        // A positive server rowVersion is kept, and any other value takes the
                        // current time. A local note with the same number keeps its id, and its
                        // lines are replaced wholesale.
                        val versi = if (dto.head.rowVersion > 0L) dto.head.rowVersion else System.currentTimeMillis()
                        jualDao.upsertHead(dto.head.toEntity().copy(id = lama?.id ?: dto.head.id, rowVersion = versi, isSynced = 1))
                        jualDao.deleteDetailsByNoTrx(dto.head.noTrx)
                        val details = dto.details.mapIndexed { i, d ->
                            d.toEntity().copy(noTrx = dto.head.noTrx, idx = d.idx ?: i, isSynced = 1)
                        }
                        if (details.isNotEmpty()) jualDao.upsertDetails(details)
                    }
                }
            }
        }
    }

    override suspend fun deleteTransaction(id: String, reason: String) {
        // The argument may be either a head id or a note number. An unknown value still calls
        // SyncKick.minta and then returns.
        val head = jualDao.selectHeadById(id) ?: jualDao.selectHeadByNoTrx(id) ?: run { SyncKick.minta(); return }
        val details = jualDao.selectDetailsByNoTrx(head.noTrx)
        // A line dated on another day than its head means the number was shared: stop.
        val detailBeda = details.firstOrNull { IntegritasNota.bedaHari(head.tanggal, it.tanggal) }
        // A non-null message from IntegritasNota makes error() throw before anything is changed.
        IntegritasNota.pesanVoidTidakKonsisten(head.noTrx, head.tanggal, detailBeda?.tanggal)?.let { error(it) }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Void nota ${head.noTrx}: klien LAN tidak punya jalur server.")
            kirimKeServer("void nota ${head.noTrx}") { server.deleteTransaction(head.id, reason) }
        }
        // An already-voided note is not written again, so its stock is never given back twice.
        if (head.isDeleted == 0) {
            val versi = versiSimpanOperator(head.rowVersion)
            val aktif = details.filter { it.isDeleted == 0 }
            val synced = if (langsungServer) 1 else 0
            db.useWriterConnection { tx ->
                tx.immediateTransaction {
                    jualDao.upsertHead(head.copy(isDeleted = 1, rowVersion = versi, isSynced = synced))
                    if (aktif.isNotEmpty()) {
                        jualDao.upsertDetails(aktif.map { it.copy(isDeleted = 1, rowVersion = versi, isSynced = synced) })
                    }
                    // Only lines that were live have their stock given back.
                    geserStokDetail(aktif, -1.0)
                }
            }
            segarkanPihak(listOfNotNull(head.customer))
        }
        // The push also runs for a note that was already voided, so an unsynced tombstone gets
        // retried.
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("void nota ${head.noTrx}") { remoteSource.deleteTransaction(head.id, reason) } != null) {
                    tandaiTerkirim(head.id, head.noTrx)
                }
            } catch (_: Exception) {
                // push failure leaves the tombstone unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun undeleteTransaction(noTrx: String) {
        // The lookup tries the note number first here, the reverse of the order used in
        // deleteTransaction.
        val head = jualDao.selectHeadByNoTrx(noTrx) ?: jualDao.selectHeadById(noTrx) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Pulihkan nota ${head.noTrx}: klien LAN tidak punya jalur server.")
            kirimKeServer("pulihkan nota ${head.noTrx}") { server.undeleteTransaction(head.noTrx) }
        }
        if (head.isDeleted != 0) {
            val versi = versiSimpanOperator(head.rowVersion)
            val synced = if (langsungServer) 1 else 0
            // All stored lines of the note are set live with the new version, and stock is taken
            // for each of them.
            val details = jualDao.selectDetailsByNoTrx(head.noTrx).map { it.copy(isDeleted = 0, rowVersion = versi, isSynced = synced) }
            db.useWriterConnection { tx ->
                tx.immediateTransaction {
                    jualDao.upsertHead(head.copy(isDeleted = 0, rowVersion = versi, isSynced = synced))
                    if (details.isNotEmpty()) jualDao.upsertDetails(details)
                    geserStokDetail(details, 1.0)
                }
            }
            segarkanPihak(listOfNotNull(head.customer))
        }
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("pulihkan nota ${head.noTrx}") { remoteSource.undeleteTransaction(head.noTrx) } != null) {
                    tandaiTerkirim(head.id, head.noTrx)
                }
            } catch (_: Exception) {
                // push failure leaves the note unsynced
            }
        }
        SyncKick.minta()
    }

    /**
     * Lines are read per head at upload time, so each note is sent with its current lines.
     */
    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val unsynced = jualDao.selectUnsyncedHeads()
        if (unsynced.isEmpty()) return
        var successCount = 0
        // Chunks of 10 notes fail on their own; a failed chunk stays unsynced for the next round.
        unsynced.chunked(10).forEach { chunk ->
            try {
                val dtos = chunk.map { h ->
                    JualTransactionDto(h.toModel(), jualDao.selectDetailsByNoTrx(h.noTrx).map { it.toModel() })
                }
                server.saveTransactionBatch(dtos)
                chunk.forEach { tandaiTerkirim(it.id, it.noTrx) }
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync Jual failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync Jual failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("Jual", successCount)
    }

    override suspend fun fetchServerHeadIds(): Set<String> =
        remoteSource?.fetchServerHeadIds() ?: jualDao.selectAllHeadIds().toSet()

    /**
     * Returns how many notes were queued again, not how many uploads succeeded.
     */
    override suspend fun resendMissingToServer(): Int {
        val server = remoteSource ?: return 0
        if (!bolehPushKeServer()) return 0
        val diServer = server.fetchServerHeadIds()
        // Notes marked synced that the server does not hold are queued again and uploaded.
        val hilang = jualDao.selectSyncedHeads().filter { it.id !in diServer }
        if (hilang.isEmpty()) return 0
        // Each note is flagged unsynced again while its stored serverId is passed back to the DAO.
        hilang.forEach { jualDao.updateSyncStatus(it.id, 0, it.serverId) }
        uploadUnsynced()
        return hilang.size
    }

    override suspend fun getRecentSales(
        page: Int,
        pageSize: Int,
        search: String,
        from: String?,
        to: String?,
        includeVoid: Boolean
    ): PagedResultModel<JualHeadModel>? {
        bacaRemote()?.let { return it.getRecentSales(page, pageSize, search, from, to, includeVoid) }
        // Pages start at 1. For page 2 with pageSize 50 the offset is 50, and 101 matching heads
        // give (101 + 49) / 50 = 3 pages.
        val offset = (page - 1) * pageSize
        val data = jualDao.selectHeadPaged(search, from, to, includeVoid, pageSize.toLong(), offset.toLong())
            .map { it.toModel() }
        val totalCount = jualDao.countHeadFiltered(search, from, to, includeVoid).toInt()
        return PagedResultModel(
            totalCount,
            pageSize,
            page,
            if (pageSize > 0) (totalCount + pageSize - 1) / pageSize else 1,
            data
        )
    }

    // ── Nota ditahan (pending): disimpan di TempTransaksi, satu baris per nota ──

    override suspend fun getPendingSales(search: String?): List<JualHeadModel>? {
        // A blank search returns every pending note. Rows whose JSON fails to decode are skipped
        // without any error.
        val kunci = search?.trim().orEmpty()
        return db.tempTransaksiDao().selectByJenis(JENIS_PENDING_JUAL)
            .mapNotNull { runCatching { json.decodeFromString<JualHeadModel>(it.headJson) }.getOrNull() }
            .filter {
                kunci.isEmpty() || it.noTrx.contains(kunci, ignoreCase = true) ||
                    (it.namaCustomer ?: "").contains(kunci, ignoreCase = true)
            }
    }

    override suspend fun getPendingLoad(id: String): PendingLoadResponse? {
        val baris = db.tempTransaksiDao().selectById(id) ?: return null
        // Returns null for a missing id or for a row of another jenis. A decoding error here
        // throws, unlike in getPendingSales.
        if (baris.jenis != JENIS_PENDING_JUAL) return null
        return PendingLoadResponse(
            json.decodeFromString<JualHeadModel>(baris.headJson),
            json.decodeFromString<List<JualDetailModel>>(baris.detailsJson)
        )
    }

    override suspend fun savePendingTransaction(head: JualHeadModel, details: List<JualDetailModel>) {
        // The row is keyed by head.id, so holding the same note again replaces it.
        db.tempTransaksiDao().upsert(
            TempTransaksiEntity(
                id = head.id,
                jenis = JENIS_PENDING_JUAL,
                noTrx = head.noTrx,
                userId = head.userId,
                headJson = json.encodeToString(head),
                detailsJson = json.encodeToString(details),
                updatedAt = System.currentTimeMillis()
            )
        )
    }

    override suspend fun deletePendingTransaction(id: String) {
        // The row is deleted by id alone, whatever its jenis.
        db.tempTransaksiDao().deleteById(id)
    }

    override suspend fun getAfter(version: Long): List<JualHeadModel> =
        jualDao.selectHeadsAfter(version).map { it.toModel() }

    override suspend fun getAfterPaged(version: Long, limit: Int, offset: Int): List<JualHeadModel> =
        jualDao.selectHeadsAfterPaged(version, limit.toLong(), offset.toLong()).map { it.toModel() }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        val lastVersion = versiKursorAman(jualDao.getMaxRowVersion() ?: 0L)
        var offset = 0
        var total = 0
        var pertamaSebelumnya: String? = null
        // Pages of 500 heads; each page brings its lines along. A source that ignores paging
        // returns the same first head again, which ends the loop.
        while (true) {
            val heads = server.getAfterPaged(lastVersion, 500, offset)
            // Pages of 500, 500 and 120 heads are read at offsets 0, 500 and 1000; the short last
            // page ends the loop with a total of 1120.
            if (heads.isEmpty() || heads.first().id == pertamaSebelumnya) break
            pertamaSebelumnya = heads.first().id
            // Lines are fetched for each page and grouped by note number. A head with no lines is
            // stored with an empty list.
            val details = server.getDetailsByNoTrxList(heads.map { it.noTrx }).groupBy { it.noTrx }
            saveTransactionBatch(heads.map { JualTransactionDto(it, details[it.noTrx].orEmpty()) })
            total += heads.size
            if (heads.size < 500) break
            offset += heads.size
        }
        if (total > 0) SyncTracker.addRetrieved("Jual", total)
    }
}
