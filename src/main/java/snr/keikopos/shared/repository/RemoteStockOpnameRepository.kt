/*
 * Provides the stock opname repository over HTTP against a server rooted at baseUrl, sending JSON
 * and decoding responses with the supplied Ktor client. Listing, paging, delete and undelete catch
 * every exception and return an empty list, null or false. The two save methods instead pass the
 * response to wajibSukses with a short label. Delta fetches go through a DeltaSyncClient that
 * shares the same client and base URL.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.StockOpnameModel
import snr.keikopos.models.StockOpnameTransactionDto

class RemoteStockOpnameRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : StockOpnameRepository {

    override fun getAllFlow(): Flow<List<StockOpnameModel>> = flow {
        // Any exception, whether from the network or from decoding the body, becomes an empty
        // list, so callers cannot tell an outage from a server with no records.
        val result = try {
            client.get("$baseUrl/api/StockOpname").body<List<StockOpnameModel>>()
        } catch (e: Exception) {
            emptyList()
        }

        emit(result)
    }

    override suspend fun saveTransaction(model: StockOpnameModel) {
        val response = client.post("$baseUrl/api/StockOpname") {
            contentType(ContentType.Application.Json)
            // The model is wrapped in StockOpnameTransactionDto before serialization instead of
            // being sent as is.
            setBody(StockOpnameTransactionDto(model))
        }
        response.wajibSukses("simpan stock opname")
    }

    override suspend fun saveTransactionBatch(models: List<StockOpnameModel>) {
        val response = client.post("$baseUrl/api/StockOpname/Batch") {
            contentType(ContentType.Application.Json)
            // Every model is wrapped the same way and the whole list goes to the server in one
            // request body.
            setBody(models.map { StockOpnameTransactionDto(it) })
        }
        response.wajibSukses("simpan batch stock opname")
    }

    override suspend fun deleteTransaction(id: String): Boolean =
        try {
            val response = client.delete("$baseUrl/api/StockOpname/$id")
            // True only for a 2xx status, and a thrown exception also gives false.
            response.status.isSuccess()
        } catch (e: Exception) {
            false
        }

    override suspend fun undeleteTransaction(id: String): Boolean =
        try {
            val response = client.post("$baseUrl/api/StockOpname/Undelete/$id")
            response.status.isSuccess()
        } catch (e: Exception) {
            false
        }

    override suspend fun uploadUnsynced() {
        // Nothing to upload from the remote repository.
    }

    override suspend fun getPagedHistory(
        search: String,
        page: Int,
        pageSize: Int,
        from: String?,
        to: String?,
        includeVoid: Boolean
    ): PagedResultModel<StockOpnameModel>? = try {
        client.get("$baseUrl/api/StockOpname/Paged") {
            parameter("search", search)
            parameter("page", page)
            parameter("pageSize", pageSize)
            // Null date bounds are left out of the query string rather than sent as empty values.
            from?.let { parameter("from", it) }
            to?.let { parameter("to", it) }
            parameter("includeVoid", includeVoid)
        }.body<PagedResultModel<StockOpnameModel>?>()
    } catch (e: Exception) {
        null
    }

    /**
     * Built while the object is constructed, from the constructor's client and baseUrl, so it uses
     * the same HttpClient.
     */
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    override suspend fun getAfter(version: Long): List<StockOpnameModel> =
        deltaClient.getStockOpnameAfter(version)
}
