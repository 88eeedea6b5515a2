/*
 * Implements the retur jual repository against a remote server, sending each operation as an HTTP
 * request under baseUrl through the shared Ktor client. The save methods and getDetailsBatch pass
 * the response to wajibSukses with a label describing the operation. Delete, undelete and the
 * single-record reads catch every exception and return false or null instead. Version-based change
 * fetches go through a DeltaSyncClient built from the same client and base URL.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.Serializable
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.ReturJualHeadModel
import snr.keikopos.models.ReturJualModel
import snr.keikopos.models.ReturJualTransactionDto

/**
 * Repository retur penjualan berbasis server.
 */
class RemoteReturJualRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : ReturJualRepository {

    /**
     * Built from the same client and baseUrl, so delta queries reach the same server as the other
     * calls.
     */
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    /**
     * Emits a single empty list and then completes, so collectors never see server data here.
     */
    override fun getReturJualFlow(): Flow<List<ReturJualHeadModel>> = flow {
        emit(emptyList())
    }

    override suspend fun saveTransaction(
        head: ReturJualHeadModel,
        details: List<ReturJualModel>
    ) {
        val response = client.post("$baseUrl/api/ReturJual") {
            contentType(ContentType.Application.Json)
            setBody(ReturJualTransactionDto(head, details))
        }
        response.wajibSukses("simpan retur jual ${head.id}")
    }

    override suspend fun saveTransactionBatch(list: List<ReturJualTransactionDto>) {
        val response = client.post("$baseUrl/api/ReturJual/Batch") {
            contentType(ContentType.Application.Json)
            setBody(list)
        }
        // The label carries the list size; for example, three DTOs give "(3 baris)".
        response.wajibSukses("simpan batch retur jual (${list.size} baris)")
    }

    override suspend fun deleteTransaction(noTrx: String): Boolean {
        return try {
            val response = client.delete("$baseUrl/api/ReturJual/$noTrx")
            response.status.isSuccess()
        } catch (_: Exception) {
            false
        }
    }

    override suspend fun undeleteTransaction(noTrx: String): Boolean {
        return try {
            client.post("$baseUrl/api/ReturJual/Undelete/$noTrx").status.isSuccess()
        } catch (_: Exception) {
            false
        }
    }

    override suspend fun getPagedHistory(
        search: String,
        page: Int,
        pageSize: Int,
        from: String?,
        to: String?,
        includeVoid: Boolean
    ): PagedResultModel<ReturJualHeadModel>? {
        // Any failure, including a response body that cannot be decoded, yields null rather than
        // an exception.
        return try {
            client.get("$baseUrl/api/ReturJual/Paged") {
                parameter("search", search)
                parameter("page", page)
                parameter("pageSize", pageSize)
                // When from or to is null the parameter is left out of the request entirely.
                if (from != null) parameter("from", from)
                if (to != null) parameter("to", to)
                parameter("includeVoid", includeVoid)
                // The order is fixed to newest Tanggal first, whatever the caller passes.
                parameter("orderBy", "Tanggal desc")
            }.body()
        } catch (_: Exception) {
            null
        }
    }

    override suspend fun getDetails(noTrx: String): List<ReturJualModel>? {
        return try {
            client.get("$baseUrl/api/ReturJual/Details/$noTrx").body()
        } catch (_: Exception) {
            null
        }
    }

    // Repository berbasis server tidak mengunggah antrean lokal.
    override suspend fun uploadUnsynced() = Unit

    override suspend fun getAfter(version: Long): List<ReturJualHeadModel> =
        deltaClient.getReturJualAfter(version)

    override suspend fun getDetailsBatch(noTrxList: List<String>): Map<String, List<ReturJualModel>> {
        val response = client.post("$baseUrl/api/ReturJual/Details/Batch") {
            contentType(ContentType.Application.Json)
            setBody(noTrxList)
        }
        response.wajibSukses("rincian retur jual (batch)")
        // The body is decoded only after the wajibSukses call on the line above.
        return response.body()
    }

    @Serializable
    private data class ReturJualPayload(
        val head: ReturJualHeadModel,
        val details: List<ReturJualModel>
    )
}
