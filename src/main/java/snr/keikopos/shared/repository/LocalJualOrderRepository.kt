/*
 * Stores sales order heads and their lines through two DAOs. Changes go up as JSON batches over
 * HTTP to baseUrl, and new rows come down through remoteSource's change feed. save gives the head
 * and all of its lines one shared version, turns lines missing from the new list into tombstones,
 * and optionally sends everything to the server before writing it locally. Whatever stays unsynced
 * is posted later by uploadUnsynced, heads before lines. downloadDelta keeps separate cursors for
 * heads and lines.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import snr.keikopos.db.dao.JualOrderDetailDao
import snr.keikopos.db.dao.JualOrderHeadDao
import snr.keikopos.db.entities.JualOrderDetailEntity
import snr.keikopos.db.entities.JualOrderHeadEntity
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

/**
 * Sales orders. Orders are pushed with the batch endpoints (client + baseUrl) and pulled through
 * [remoteSource]'s change feed.
 */
class LocalJualOrderRepository(
    private val headDao: JualOrderHeadDao,
    private val detailDao: JualOrderDetailDao,
    private val remoteSource: RemoteJualOrderRepository? = null,
    private val client: HttpClient? = null,
    private val baseUrl: String = ""
) : JualOrderRepository {

    override suspend fun getAll(): List<JualOrderHeadEntity> = headDao.selectAll()

    override suspend fun getById(id: String): JualOrderHeadEntity? = headDao.selectById(id)

    override suspend fun getByNoOrder(noOrder: String): JualOrderHeadEntity? = headDao.selectByNoOrder(noOrder)

    override suspend fun getByStatus(status: String): List<JualOrderHeadEntity> = headDao.selectByStatus(status)

    /**
     * onlyOpen is passed to the DAO as 1 or 0.
     */
    override suspend fun getFiltered(search: String, from: String, to: String, status: String?, onlyOpen: Boolean): List<JualOrderHeadEntity> =
        headDao.selectFiltered(search, from, to, status, if (onlyOpen) 1 else 0)

    override suspend fun getSalesmanList(): List<String> = headDao.selectSalesmanList()

    override suspend fun getDetails(noOrder: String): List<JualOrderDetailEntity> = detailDao.selectByOrder(noOrder)

    override suspend fun save(head: JualOrderHeadEntity, details: List<JualOrderDetailEntity>) {
        // The existing order is found by order number, and its id is reused so that the same
        // number never creates a second head.
        val lama = headDao.selectByNoOrder(head.noOrder)
        // One version is shared by the head, the new lines and the tombstones.
        val versi = versiSimpanOperator(maxOf(lama?.rowVersion ?: 0L, head.rowVersion))
        val headBaru = head.copy(id = lama?.id ?: head.id, rowVersion = versi, isSynced = 0)
        // A positive idx is kept, and anything else takes the line's position in the list, so a
        // line with idx 0 at position 2 gets 2.
        val detailBaru = details.mapIndexed { i, d ->
            d.copy(noOrder = head.noOrder, idx = if (d.idx > 0) d.idx else i, rowVersion = versi, isSynced = 0)
        }
        // Lines dropped from the order become tombstones so the server drops them too.
        val idBaru = detailBaru.map { it.id }.toSet()
        val dibuang = detailDao.selectByOrder(head.noOrder)
            .filter { it.id !in idBaru }
            .map { it.copy(isDeleted = 1, rowVersion = versi, isSynced = 0) }
        // In direct mode the server gets the order first, and any exception from kirimKeServer
        // ends save before the local write.
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            kirimKeServer("order ${head.noOrder}") { kirimOrder(listOf(headBaru), detailBaru + dibuang) }
        }
        headDao.upsert(headBaru)
        // Tombstones and new lines are written in one upsertAll.
        if (dibuang.isNotEmpty() || detailBaru.isNotEmpty()) detailDao.upsertAll(dibuang + detailBaru)
        // The push here needs client rather than remoteSource, because kirimOrder posts over HTTP.
        if (langsungServer) {
            tandaiTerkirim(listOf(headBaru), detailBaru + dibuang)
        } else if (client != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("order ${head.noOrder}") { kirimOrder(listOf(headBaru), detailBaru + dibuang) } != null) {
                    tandaiTerkirim(listOf(headBaru), detailBaru + dibuang)
                }
            } catch (_: Exception) {
                // push failure leaves the order unsynced
            }
        }
        SyncKick.minta()
    }

    /**
     * Returns true only when the DAO reports at least one updated row, and only then calls
     * SyncKick.minta. For an unknown order the version is computed from null.
     */
    override suspend fun markDelivered(noOrder: String, noTrx: String, tglKirim: String?): Boolean {
        val lama = headDao.selectByNoOrder(noOrder)
        val berubah = headDao.markTerkirim(noOrder, noTrx, tglKirim, versiSimpanOperator(lama?.rowVersion)) > 0
        if (berubah) SyncKick.minta()
        return berubah
    }

    override suspend fun markOpen(noOrder: String): Boolean {
        val lama = headDao.selectByNoOrder(noOrder)
        val berubah = headDao.markOpen(noOrder, versiSimpanOperator(lama?.rowVersion)) > 0
        if (berubah) SyncKick.minta()
        return berubah
    }

    override suspend fun delete(head: JualOrderHeadEntity) {
        // If the order is not stored, the given head itself is turned into a tombstone.
        val lama = headDao.selectByNoOrder(head.noOrder) ?: head
        val versi = versiSimpanOperator(maxOf(lama.rowVersion, head.rowVersion))
        headDao.upsert(lama.copy(isDeleted = 1, rowVersion = versi, isSynced = 0))
        val details = detailDao.selectByOrder(head.noOrder)
        if (details.isNotEmpty()) {
            // Every stored line of the order gets the same tombstone version as its head.
            detailDao.upsertAll(details.map { it.copy(isDeleted = 1, rowVersion = versi, isSynced = 0) })
        }
        SyncKick.minta()
    }

    override suspend fun downloadDelta() {
        // Heads and lines each resume from their own highest local rowVersion.
        tarikSejak(versiKursorAman(headDao.getMaxRowVersion() ?: 0L), versiKursorAman(detailDao.getMaxRowVersion() ?: 0L))
    }

    override suspend fun forceDownloadAll() {
        // Both cursors start at zero, so every row the server returns is pulled again.
        tarikSejak(0L, 0L)
    }

    /** Server rows are stored as synced. */
    private suspend fun tarikSejak(versiHead: Long, versiDetail: Long) {
        // Without remoteSource, nothing is pulled.
        val server = remoteSource ?: return
        val heads = server.getHeadsAfter(versiHead)
        if (heads.isNotEmpty()) {
            // Rows are stored as synced, so uploadUnsynced does not send them back.
            headDao.upsertAll(heads.map { it.toEntity().copy(isSynced = 1) })
            SyncTracker.addRetrieved("JualOrderHead", heads.size)
        }
        val details = server.getDetailsAfter(versiDetail)
        if (details.isNotEmpty()) {
            detailDao.upsertAll(details.map { it.toEntity().copy(isSynced = 1) })
            SyncTracker.addRetrieved("JualOrderDetail", details.size)
        }
    }

    /**
     * A non-2xx reply leaves a slice unsynced without storing any error text. An exception instead
     * writes its message onto each row of the slice, with status 0.
     */
    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        if (client == null) return
        val heads = headDao.selectUnsynced()
        val details = detailDao.selectUnsynced()
        if (heads.isEmpty() && details.isEmpty()) return
        // Heads go before lines; each slice of 100 fails on its own and keeps its error text.
        heads.chunked(100).forEach { chunk ->
            try {
                if (client.postJsonBatch("$baseUrl/api/JualOrderHead/Batch", chunk.map { it.toModel() })) {
                    chunk.forEach { headDao.updateSyncStatus(it.id, 1, null) }
                    SyncTracker.addUploaded("JualOrderHead", chunk.size)
                }
            } catch (e: Exception) {
                chunk.forEach { headDao.updateSyncStatus(it.id, 0, e.message) }
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync JualOrderHead failed: ${e.message}", e::class.simpleName)
            }
        }
        details.chunked(100).forEach { chunk ->
            try {
                if (client.postJsonBatch("$baseUrl/api/JualOrderDetail/Batch", chunk.map { it.toModel() })) {
                    chunk.forEach { detailDao.updateSyncStatus(it.id, 1, null) }
                    SyncTracker.addUploaded("JualOrderDetail", chunk.size)
                }
            } catch (e: Exception) {
                chunk.forEach { detailDao.updateSyncStatus(it.id, 0, e.message) }
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync JualOrderDetail failed: ${e.message}", e::class.simpleName)
            }
        }
    }

    /** Sends heads then lines; a rejected batch is an error. */
    private suspend fun kirimOrder(heads: List<JualOrderHeadEntity>, details: List<JualOrderDetailEntity>) {
        val http = client ?: error("Order tidak terkirim: tidak ada klien server.")
        if (!http.postJsonBatch("$baseUrl/api/JualOrderHead/Batch", heads.map { it.toModel() })) {
            error("Server menolak order ${heads.joinToString { it.noOrder }}")
        }
        if (details.isNotEmpty() && !http.postJsonBatch("$baseUrl/api/JualOrderDetail/Batch", details.map { it.toModel() })) {
            error("Server menolak rincian order ${heads.joinToString { it.noOrder }}")
        }
    }

    /**
     * Rows are marked by their ids, one DAO call per head and per line.
     */
    private suspend fun tandaiTerkirim(heads: List<JualOrderHeadEntity>, details: List<JualOrderDetailEntity>) {
        heads.forEach { headDao.updateSyncStatus(it.id, 1, null) }
        details.forEach { detailDao.updateSyncStatus(it.id, 1, null) }
    }
}

/**
 * Reified T lets the serializer see the list element type at runtime; inline is needed for that.
 */
private suspend inline fun <reified T> HttpClient.postJsonBatch(url: String, body: List<T>): Boolean {
    // The request is sent with a JSON content type, and setBody serializes the list.
    val response = this.post(url) { contentType(ContentType.Application.Json); setBody(body) }
    // Any 2xx status counts as success; other statuses return false instead of throwing.
    return response.status.value in 200..299
}
