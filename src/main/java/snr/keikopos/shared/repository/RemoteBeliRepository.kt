/*
 * Serves purchase (beli) data straight from an HTTP server through a Ktor client, building every
 * request URL from baseUrl. Plain list and paged readers swallow exceptions and return an empty
 * list or null. Save, batch, id and detail-batch calls turn failures into RemoteBeliSyncException,
 * and most of them pass an existing RemoteBeliSyncException through unchanged. Local sync hooks do
 * nothing here, and version-based reads go to DeltaSyncClient.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.models.BarangHargaCustomerModel
import snr.keikopos.models.BarangModel
import snr.keikopos.models.BarangMultiPriceModel
import snr.keikopos.models.BeliDetailModel
import snr.keikopos.models.BeliHeadModel
import snr.keikopos.models.BeliTransactionDto
import snr.keikopos.models.PagedResultModel

class RemoteBeliRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : BeliRepository {
    /**
     * Shares the same client and baseUrl, and only getAfter uses it.
     */
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    /**
     * Emits exactly one list and completes; a network or decoding error emits an empty list, so
     * collectors cannot tell a failed call from a server with no purchases.
     */
    override fun getBeliHeadFlow(): Flow<List<BeliHeadModel>> = flow {
        val list = try {
            client.get("$baseUrl/api/Beli").body<List<BeliHeadModel>>()
        } catch (_: Exception) {
            emptyList()
        }
        emit(list)
    }

    override suspend fun getHeadsByPeriod(from: String, to: String): List<BeliHeadModel> {
        // There is no try here, so transport and decoding exceptions reach the caller unwrapped.
        return client.get("$baseUrl/api/Beli/Period") {
            parameter("From", from)
            parameter("To", to)
        }.body()
    }

    override suspend fun getBeliDetails(noTrx: String?): List<BeliDetailModel> {
        return try {
            val hasil = client.get("$baseUrl/api/BeliDetail") {
                // A null noTrx sends no NoTrx parameter at all, so the request is unfiltered.
                noTrx?.let { parameter("NoTrx", it) }
            }.body<List<BeliDetailModel>>()
            // Buang detail yang sudah ditandai terhapus.
            hasil.filterNot { it.isDeleted }
        } catch (_: Exception) {
            emptyList()
        }
    }

    override suspend fun saveTransaction(
        head: BeliHeadModel,
        details: List<BeliDetailModel>,
        barangUpdates: List<BarangModel>?,
        barangMultiPriceUpdates: List<BarangMultiPriceModel>?,
        hargaCustomerUpdates: List<BarangHargaCustomerModel>?
    ) {
        try {
            val dto = BeliTransactionDto(
                head = head,
                details = details,
                barangUpdates = barangUpdates,
                barangMultiPriceUpdates = barangMultiPriceUpdates,
                hargaCustomerUpdates = hargaCustomerUpdates
            )
            val response = client.post("$baseUrl/api/Beli") {
                contentType(ContentType.Application.Json)
                // Re-posting the same head always carries the same key, because the key is the
                // head's id.
                header("X-Idempotency-Key", head.id)
                setBody(dto)
            }
            if (!response.status.isSuccess()) {
                // Reading the body inside runCatching keeps a failed read from hiding the HTTP
                // status; trim drops the trailing space when the body is empty.
                val body = runCatching { response.bodyAsText() }.getOrDefault("")
                throw RemoteBeliSyncException(
                    "Server menolak nota ${head.noTrx}: HTTP ${response.status.value} $body".trim()
                )
            }
        } catch (e: RemoteBeliSyncException) {
            // This branch must come before the general catch, otherwise the rejection thrown above
            // would be wrapped a second time as a generic failure.
            throw e
        } catch (e: Exception) {
            throw RemoteBeliSyncException("POST /api/Beli gagal: ${e.message}", e)
        }
    }

    override suspend fun saveTransactionBatch(list: List<BeliTransactionDto>) {
        // Semua nota dikirim dalam satu POST /api/Beli/Batch.
        try {
            // Unlike the single save, this POST sends no idempotency header.
            val response = client.post("$baseUrl/api/Beli/Batch") {
                contentType(ContentType.Application.Json)
                setBody(list)
            }
            if (!response.status.isSuccess()) {
                val body = runCatching { response.bodyAsText() }.getOrDefault("")
                throw RemoteBeliSyncException(
                    "Server menolak ${list.size} nota: HTTP ${response.status.value} $body".trim()
                )
            }
        } catch (e: RemoteBeliSyncException) {
            throw e
        } catch (e: Exception) {
            throw RemoteBeliSyncException("POST /api/Beli/Batch gagal: ${e.message}", e)
        }
    }

    /**
     * The remote store has no local queue, so there is nothing to flush.
     */
    override suspend fun uploadUnsynced() {
        // Nothing to flush on remote.
    }

    /**
     * Always reports zero resent notes.
     */
    override suspend fun resendMissingToServer(): Int = 0

    override suspend fun getHeadsByIds(ids: List<String>): List<BeliHeadModel> {
        // An empty id list returns at once without a network call.
        if (ids.isEmpty()) return emptyList()
        val response = try {
            client.post("$baseUrl/api/Beli/HeadsByIds") {
                contentType(ContentType.Application.Json)
                setBody(ids)
            }
        } catch (e: Exception) {
            throw RemoteBeliSyncException("POST /api/Beli/HeadsByIds gagal: ${e.message}", e)
        }
        if (!response.status.isSuccess()) {
            throw RemoteBeliSyncException(
                "Gagal membaca nota pembelian: HTTP ${response.status.value} ${
                    runCatching { response.bodyAsText() }.getOrDefault("")
                }"
            )
        }
        // Decoding errors here fall outside the try and propagate unwrapped.
        return response.body()
    }

    override suspend fun fetchServerHeadIds(): Set<String> = try {
        // Coba daftar id ringan dulu; bila gagal, ambil seluruh head.
        val ringan = client.get("$baseUrl/api/Beli/Ids")
        // Only a non-success status falls back to the full head list; an exception from the /Ids
        // call goes straight to the outer catch without trying the fallback.
        if (ringan.status.isSuccess()) {
            ringan.body<List<String>>().toSet()
        } else {
            val response = client.get("$baseUrl/api/Beli")
            if (!response.status.isSuccess()) {
                throw RemoteBeliSyncException(
                    "Gagal membaca daftar nota server: HTTP ${response.status.value} ${
                        runCatching { response.bodyAsText() }.getOrDefault("")
                    }".trim()
                )
            }
            // The fallback downloads every head just to collect their ids, and duplicates collapse
            // in the set.
            response.body<List<BeliHeadModel>>().map { it.id }.toSet()
        }
    } catch (e: RemoteBeliSyncException) {
        throw e
    } catch (e: Exception) {
        throw RemoteBeliSyncException("GET /api/Beli gagal: ${e.message}", e)
    }

    override suspend fun getRecentPurchases(
        page: Int,
        pageSize: Int,
        search: String,
        from: String?,
        to: String?,
        includeVoid: Boolean
    ): PagedResultModel<BeliHeadModel>? {
        // Any failure, including decoding, yields null rather than an empty page.
        return try {
            client.get("$baseUrl/api/BeliHead/Paged") {
                parameter("page", page)
                parameter("pageSize", pageSize)
                parameter("search", search)
                // from and to are left out when null, while search is always sent, even when
                // empty.
                from?.let { parameter("from", it) }
                to?.let { parameter("to", it) }
                parameter("includeVoid", includeVoid)
            }.body()
        } catch (_: Exception) {
            null
        }
    }

    override suspend fun deleteTransaction(id: String) {
        // Transport exceptions from this call are not wrapped, and only a non-success status
        // becomes RemoteBeliSyncException.
        val response = client.delete("$baseUrl/api/Beli/$id")
        if (!response.status.isSuccess()) {
            val body = runCatching { response.bodyAsText() }.getOrDefault("")
            throw RemoteBeliSyncException(
                "Server menolak hapus nota beli $id: HTTP ${response.status.value} $body".trim()
            )
        }
    }

    override suspend fun undeleteTransaction(noTrx: String) {
        // noTrx is placed in the path as given.
        val response = client.post("$baseUrl/api/Beli/Undelete/$noTrx")
        if (!response.status.isSuccess()) {
            val body = runCatching { response.bodyAsText() }.getOrDefault("")
            throw RemoteBeliSyncException(
                "Server menolak pemulihan nota $noTrx: HTTP ${response.status.value} $body".trim()
            )
        }
    }

    override suspend fun getAfter(version: Long): List<BeliHeadModel> =
        deltaClient.getBeliAfter(version)

    override suspend fun getDetailsByNoTrxList(noTrxList: List<String>): List<BeliDetailModel> {
        if (noTrxList.isEmpty()) return emptyList()
        val hasil = mutableListOf<BeliDetailModel>()
        // Keeps each request to at most 500 numbers. For example, 1200 numbers make three POSTs of
        // 500, 500 and 200. A failure in any chunk throws and discards the details already
        // gathered.
        noTrxList.chunked(500).forEach { chunk ->
            hasil.addAll(getBeliDetailsBatch(chunk).values.flatten().filterNot { it.isDeleted })
        }
        // Orders by noTrx and then idx, with a null idx sorted as 0, so a null row lands alongside
        // an explicit idx of 0 within its note.
        return hasil.sortedWith(compareBy({ it.noTrx }, { it.idx ?: 0 }))
    }

    /** Pull details for many no_trx in one round-trip; the server returns a map
     * of no_trx → list of details. Throws RemoteBeliSyncException on any failure. */
    suspend fun getBeliDetailsBatch(noTrxList: List<String>): Map<String, List<BeliDetailModel>> {
        // There is no separate rethrow branch, so even a RemoteBeliSyncException raised inside is
        // wrapped again with this endpoint's message.
        return try {
            val response = client.post("$baseUrl/api/BeliDetail/Batch") {
                contentType(ContentType.Application.Json)
                setBody(noTrxList)
            }
            // Runs before body() so that an error status is handled before decoding the map.
            response.wajibSukses("rincian nota beli batch")
            response.body()
        } catch (e: Exception) {
            throw RemoteBeliSyncException("POST /api/BeliDetail/Batch gagal: ${e.message}", e)
        }
    }
}
