/*
 * Reads and writes split-stock transactions on a remote server over HTTP, with every request built
 * from the shared Ktor client and baseUrl. Reads and the delete and undelete calls catch all
 * exceptions and fall back to an empty list, null or false. The two save methods let exceptions
 * from the request escape and pass each response to wajibSukses with a label. Version-based
 * fetches go through a DeltaSyncClient built from the same client and base URL.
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
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.PecahStockDetailModel
import snr.keikopos.models.PecahStockHeadModel
import snr.keikopos.models.PecahStockTransactionDto

class RemotePecahStockRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : PecahStockRepository {

    /**
     * Built from the same client and baseUrl, so delta fetches reach the same server as the other
     * calls.
     */
    private val deltaClient: DeltaSyncClient = DeltaSyncClient(client, baseUrl)

    /**
     * Each collection sends one new GET and emits exactly one list; a failed request or body
     * decode emits an empty list, which callers cannot tell apart from having no heads.
     */
    override fun getHeadFlow(): Flow<List<PecahStockHeadModel>> = flow {
        val result: List<PecahStockHeadModel> = try {
            client.get("$baseUrl/api/PecahStock").body()
        } catch (_: Exception) {
            listOf()
        }
        emit(result)
    }

    /**
     * Any exception, including a failed body decode, gives an empty list rather than an error.
     */
    override suspend fun getDetails(noTrx: String): List<PecahStockDetailModel> {
        return try {
            client.get("$baseUrl/api/PecahStock/Details/$noTrx").body()
        } catch (_: Exception) {
            listOf()
        }
    }

    override suspend fun saveTransaction(
        head: PecahStockHeadModel,
        details: List<PecahStockDetailModel>
    ) {
        val dto: PecahStockTransactionDto = PecahStockTransactionDto(
            head = head,
            details = details
        )

        val response: HttpResponse = client.post("$baseUrl/api/PecahStock") {
            contentType(ContentType.Application.Json)
            // head.id is sent as the idempotency key, so resending the same head carries the same
            // key.
            header("X-Idempotency-Key", head.id)
            setBody(dto)
        }

        // Exceptions from post are not caught here, unlike in the read methods.
        response.wajibSukses("simpan pecah stock")
    }

    override suspend fun saveTransactionBatch(list: List<PecahStockTransactionDto>) {
        // The whole list goes as one JSON array body, with no idempotency header.
        val response: HttpResponse = client.post("$baseUrl/api/PecahStock/Batch") {
            contentType(ContentType.Application.Json)
            setBody(list)
        }

        response.wajibSukses("simpan batch pecah stock")
    }

    override suspend fun uploadUnsynced() {}

    override suspend fun deleteTransaction(id: String): Boolean {
        // True only for a success status; a non-success response and a thrown exception both give
        // false.
        return try {
            client.delete("$baseUrl/api/PecahStock/$id")
                .status
                .isSuccess()
        } catch (_: Exception) {
            false
        }
    }

    override suspend fun undeleteTransaction(id: String): Boolean {
        return try {
            client.post("$baseUrl/api/PecahStock/Undelete/$id")
                .status
                .isSuccess()
        } catch (_: Exception) {
            false
        }
    }

    override suspend fun getRecentHistory(
        search: String,
        page: Int,
        pageSize: Int,
        from: String?,
        to: String?,
        includeVoid: Boolean
    ): PagedResultModel<PecahStockHeadModel>? {
        // Null means any failure, which keeps it distinct from a page with no items.
        return try {
            client.get("$baseUrl/api/PecahStock/Paged") {
                parameter("search", search)
                parameter("page", page)
                parameter("pageSize", pageSize)

                // A null from or to is left out of the query entirely.
                from?.let { parameter("from", it) }
                to?.let { parameter("to", it) }

                parameter("includeVoid", includeVoid)
            }.body()
        } catch (_: Exception) {
            null
        }
    }

    override suspend fun getAfter(version: Long): List<PecahStockHeadModel> {
        return deltaClient.getPecahStockAfter(version)
    }
}
