/*
 * Implements StockUseRepository over HTTP with a Ktor client, building each endpoint from baseUrl
 * plus an /api/StockUse path. Reads catch every exception and fall back to an empty list or null,
 * so callers cannot tell a failed request from no data. The two saves instead hand the response to
 * wajibSukses with a label. Delete and undelete report the HTTP status as a Boolean, delta reads
 * go through DeltaSyncClient, and uploadUnsynced and downloadDelta do nothing here.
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
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.StockUseHeadModel
import snr.keikopos.models.StockUseModel
import snr.keikopos.models.StockUseTransactionDto

class RemoteStockUseRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : StockUseRepository {

    /**
     * The flow emits exactly one list per collection and then completes, and each new collection
     * issues a fresh GET.
     */
    override fun getHeadFlow(): Flow<List<StockUseHeadModel>> = flow {
        val list = try { client.get("$baseUrl/api/StockUse").body<List<StockUseHeadModel>>() } catch (e: Exception) { emptyList() }
        emit(list)
    }

    override suspend fun getDetails(noTrx: String): List<StockUseModel> {
        return try { client.get("$baseUrl/api/StockUse/Details/$noTrx").body() } catch (e: Exception) { emptyList() }
    }

    override suspend fun saveTransaction(head: StockUseHeadModel, details: List<StockUseModel>) {
        val dto = StockUseTransactionDto(head, details)
        val response = client.post("$baseUrl/api/StockUse") {
            contentType(ContentType.Application.Json)
            // head.id is sent as the idempotency key, so repeated posts of the same head carry the
            // same key.
            header("X-Idempotency-Key", head.id)
            setBody(dto)
        }
        response.wajibSukses("simpan pemakaian stok")
    }

    override suspend fun saveTransactionBatch(list: List<StockUseTransactionDto>) {
        // Unlike the single save, the batch post sends no idempotency key header.
        val response = client.post("$baseUrl/api/StockUse/Batch") {
            contentType(ContentType.Application.Json)
            setBody(list)
        }
        response.wajibSukses("simpan batch pemakaian stok")
    }

    override suspend fun uploadUnsynced() { }
    override suspend fun getAfter(version: Long): List<StockUseHeadModel> {
        // A new DeltaSyncClient is built on every call from the same client and baseUrl.
        return DeltaSyncClient(client, baseUrl).getStockUseAfter(version)
    }
    override suspend fun downloadDelta() { }
    
    /** Hapus transaksi StockUse di server. */
    override suspend fun deleteTransaction(id: String): Boolean {
        return try {
            val response = client.delete("$baseUrl/api/StockUse/$id")
            // Any non-2xx status yields false, and so does an exception such as a connection
            // error.
            response.status.isSuccess()
        } catch (e: Exception) {
            false
        }
    }

    /** Batalkan (restore) transaksi StockUse yang sudah dihapus. */
    override suspend fun undeleteTransaction(id: String): Boolean {
        return try {
            val response = client.post("$baseUrl/api/StockUse/Undelete/$id")
            response.status.isSuccess()
        } catch (e: Exception) {
            false
        }
    }
    
    /**
     * Returns null rather than an empty page on any failure. The search parameter is always sent,
     * even when empty, while from and to are added only when non-null.
     */
    override suspend fun getRecentHistory(search: String, page: Int, pageSize: Int, from: String?, to: String?): PagedResultModel<StockUseHeadModel>? {
        return try { 
            client.get("$baseUrl/api/StockUse/Paged") {
                parameter("search", search)
                parameter("page", page)
                parameter("pageSize", pageSize)
                if (from != null) parameter("from", from)
                if (to != null) parameter("to", to)
            }.body() 
        } catch (e: Exception) { null }
    }
}
