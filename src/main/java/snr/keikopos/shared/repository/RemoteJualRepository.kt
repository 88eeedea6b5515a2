/*
 * Serves JualRepository over HTTP with a Ktor client, building every URL as baseUrl followed by an
 * /api/Jual… or /api/JualDetail… path. Most writes and batch reads turn transport errors and
 * non-2xx replies into RemoteJualSyncException, with the status code and reply text in the
 * message. getJualHeadFlow and getRecentSales instead swallow failures into an empty list or null.
 * Version-based delta reads go through a DeltaSyncClient built on the same client and baseUrl.
 * Pending-sale and upload operations do nothing here and return null, Unit or 0.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.models.JualDetailModel
import snr.keikopos.models.JualHeadModel
import snr.keikopos.models.JualTransactionDto
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.PendingLoadResponse

/**
 * baseUrl is joined straight onto paths that start with "/", so a trailing slash in it yields a
 * double slash.
 */
class RemoteJualRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : JualRepository {

    // ── Delta sync client ───────────────────────────────────────────────────
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    // Emits the server's sales once; an empty list when the request fails.
    override fun getJualHeadFlow(): Flow<List<JualHeadModel>> = flow {
        // Any exception, from the network or from decoding, becomes an empty list, so callers
        // cannot tell a failure from a server with no sales; the flow emits once and completes.
        val data = try { client.get("$baseUrl/api/Jual").body<List<JualHeadModel>>() } catch (_: Exception) { emptyList() }
        emit(data)
    }

    override suspend fun getHeadsByIds(ids: List<String>): List<JualHeadModel> {
        // Empty input returns at once without contacting the server.
        if (ids.isEmpty()) return emptyList()
        val response = try {
            client.post("$baseUrl/api/Jual/HeadsByIds") {
                contentType(ContentType.Application.Json)
                setBody(ids)
            }
        } catch (e: Exception) {
            // Only failures while sending are wrapped here; non-2xx replies are handled by the
            // status check below.
            throw RemoteJualSyncException("POST /api/Jual/HeadsByIds gagal: ${e.message}", e)
        }

        if (response.status.isSuccess()) return response.body<List<JualHeadModel>>()

        // runCatching keeps a failure to read the error body from hiding the HTTP status; the body
        // text falls back to "".
        val body = runCatching { response.bodyAsText() }.getOrDefault("")
        throw RemoteJualSyncException(
            "Gagal membaca nota penjualan: HTTP ${response.status.value} $body"
        )
    }

    override suspend fun getHeadsByPeriod(from: String, to: String): List<JualHeadModel> {
        // From and To are passed through as given strings; the status is not checked, so errors
        // from the request or from decoding reach the caller unchanged.
        val response = client.get("$baseUrl/api/Jual/Period") {
            parameter("From", from)
            parameter("To", to)
        }
        return response.body<List<JualHeadModel>>()
    }

    override suspend fun getJualDetails(noTrx: String?): List<JualDetailModel> {
        val response = client.get("$baseUrl/api/JualDetail") {
            // With noTrx null the NoTrx parameter is left out entirely, and the label below uses
            // "(tanpa nomor)".
            noTrx?.let { parameter("NoTrx", it) }
        }
        response.wajibSukses("rincian nota ${noTrx ?: "(tanpa nomor)"}")
        return response.body<List<JualDetailModel>>()
    }

    override suspend fun saveTransaction(head: JualHeadModel, details: List<JualDetailModel>) {
        val response = try {
            client.post("$baseUrl/api/Jual") {
                contentType(ContentType.Application.Json)
                setBody(JualTransactionDto(head, details))
            }
        } catch (e: Exception) {
            throw RemoteJualSyncException("POST /api/Jual gagal: ${e.message}", e)
        }
        if (response.status.isSuccess()) return

        // trim() drops the trailing space when the body is empty, e.g. a 500 with no body gives
        // "... HTTP 500".
        val body = runCatching { response.bodyAsText() }.getOrDefault("")
        throw RemoteJualSyncException(
            "Server menolak faktur ${head.noTrx}: HTTP ${response.status.value} $body".trim()
        )
    }

    override suspend fun saveTransactionBatch(list: List<JualTransactionDto>) {
        val response = try {
            // The whole list goes in a single POST, and a rejection message reports the number of
            // invoices sent.
            client.post("$baseUrl/api/Jual/Batch") {
                contentType(ContentType.Application.Json)
                setBody(list)
            }
        } catch (e: Exception) {
            throw RemoteJualSyncException("POST /api/Jual/Batch gagal: ${e.message}", e)
        }
        if (response.status.isSuccess()) return

        val body = runCatching { response.bodyAsText() }.getOrDefault("")
        throw RemoteJualSyncException(
            "Server menolak ${list.size} faktur: HTTP ${response.status.value} $body".trim()
        )
    }

    override suspend fun deleteTransaction(id: String, reason: String) {
        // The id is placed directly in the path; a non-2xx reply throws with the server's body
        // text.
        val response = client.delete("$baseUrl/api/Jual/$id")
        if (response.status.isSuccess()) return

        val body = runCatching { response.bodyAsText() }.getOrDefault("")
        throw RemoteJualSyncException(
            "Server menolak void faktur $id: HTTP ${response.status.value} $body".trim()
        )
    }

    /**
     * Does nothing here; the resend below always reports 0.
     */
    override suspend fun uploadUnsynced() = Unit

    override suspend fun resendMissingToServer(): Int = 0

    // Tries the lightweight ids endpoint first, then falls back to the full head list.
    override suspend fun fetchServerHeadIds(): Set<String> {
        // Fallback to the full head list happens only when /Ids answers with a non-2xx status; an
        // exception from the /Ids call goes straight to the catch and is wrapped.
        try {
            val idsResponse = client.get("$baseUrl/api/Jual/Ids")
            if (idsResponse.status.isSuccess()) {
                return idsResponse.body<List<String>>().toSet()
            }

            val response = client.get("$baseUrl/api/Jual")
            if (!response.status.isSuccess()) {
                val body = runCatching { response.bodyAsText() }.getOrDefault("")
                throw RemoteJualSyncException(
                    "Gagal membaca daftar faktur server: HTTP ${response.status.value} $body".trim()
                )
            }
            return response.body<List<JualHeadModel>>().map { it.id }.toSet()
        } catch (e: RemoteJualSyncException) {
            // Rethrown as is, so the message built above is not wrapped a second time.
            throw e
        } catch (e: Exception) {
            // Every other exception, from either GET or from decoding, is reported under this one
            // message.
            throw RemoteJualSyncException("GET /api/Jual gagal: ${e.message}", e)
        }
    }

    override suspend fun getRecentSales(
        page: Int,
        pageSize: Int,
        search: String,
        from: String?,
        to: String?,
        includeVoid: Boolean
    ): PagedResultModel<JualHeadModel>? {
        // Any failure yields null rather than throwing. search is always sent, even when empty,
        // while from and to are sent only when non-null.
        return try {
            val response = client.get("$baseUrl/api/JualHead/Paged") {
                parameter("page", page)
                parameter("pageSize", pageSize)
                parameter("search", search)
                from?.let { parameter("from", it) }
                to?.let { parameter("to", it) }
                parameter("includeVoid", includeVoid)
            }
            response.body<PagedResultModel<JualHeadModel>?>()
        } catch (_: Exception) { null }
    }

    /**
     * The pending-sale operations below are not backed by the server here: reads return null and
     * writes do nothing.
     */
    override suspend fun getPendingSales(search: String?): List<JualHeadModel>? = null

    override suspend fun getPendingLoad(id: String): PendingLoadResponse? = null

    override suspend fun savePendingTransaction(head: JualHeadModel, details: List<JualDetailModel>) = Unit

    override suspend fun deletePendingTransaction(id: String) = Unit

    override suspend fun undeleteTransaction(noTrx: String) {
        // A POST with no body and noTrx in the path; a non-2xx reply throws with the server's
        // text.
        val response = client.post("$baseUrl/api/Jual/Undelete/$noTrx")
        if (response.status.isSuccess()) return

        val body = runCatching { response.bodyAsText() }.getOrDefault("")
        throw RemoteJualSyncException(
            "Server menolak pemulihan faktur $noTrx: HTTP ${response.status.value} $body".trim()
        )
    }

    // ── Delta sync ──────────────────────────────────────────────────────────
    override suspend fun getAfter(version: Long): List<JualHeadModel> =
        deltaClient.getJualAfter(version)

    // Delta per halaman.
    override suspend fun getAfterPaged(version: Long, limit: Int, offset: Int): List<JualHeadModel> =
        deltaClient.getJualAfterPaged(version, limit, offset)

    override suspend fun getDetailsByNoTrxList(noTrxList: List<String>): List<JualDetailModel> {
        // An empty list returns without a request; otherwise, for example, 1,200 numbers split
        // into chunks of 500, 500 and 200, giving three batch POSTs.
        if (noTrxList.isEmpty()) return emptyList()
        // Chunks of 500 ids keep each batch POST bounded; a chunk whose request fails throws,
        // so no partial result is returned. The final sort orders by noTrx, then
        // idx with null treated as 0, so order does not depend on chunk or map order.
        return noTrxList.chunked(500)
            .flatMap { chunk ->
                getJualDetailsBatch(chunk).values.flatten()
            }
            .sortedWith(compareBy({ it.noTrx }, { it.idx ?: 0 }))
    }

    // ── getJualDetailsBatch — batch POST ─────────────────────────────────────
    // Rincian nota per NoTrx; melempar RemoteJualSyncException bila permintaan gagal.
    suspend fun getJualDetailsBatch(noTrxList: List<String>): Map<String, List<JualDetailModel>> = try {
        // All exceptions from the request, from the wajibSukses check and from decoding end up
        // wrapped, so callers only ever see RemoteJualSyncException.
        val response = client.post("$baseUrl/api/JualDetail/Batch") {
            contentType(ContentType.Application.Json)
            setBody(noTrxList)
        }
        response.wajibSukses("rincian nota batch")
        // The reply map is keyed by transaction number; getDetailsByNoTrxList drops the keys and
        // flattens the values.
        response.body<Map<String, List<JualDetailModel>>>()
    } catch (e: Exception) {
        throw RemoteJualSyncException("POST /api/JualDetail/Batch gagal: ${e.message}", e)
    }

    override suspend fun downloadDelta() {
        // Calls the JualRepository default implementation unchanged.
        super.downloadDelta()
    }
}
