/*
 * Implements ReturBeliRepository against a remote HTTP API through Ktor instead of storing data
 * locally. Saves and the batch detail lookup post JSON and pass the response to wajibSukses with a
 * descriptive label. Delete, undelete, paged history and single-transaction details catch
 * exceptions and report failure as false or null. Incremental fetches go through a DeltaSyncClient
 * built from the same client and base URL. The flow emits only an empty list and uploadUnsynced
 * does nothing, since writes go straight to the server.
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
import kotlinx.serialization.Serializable
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.ReturBeliHeadModel
import snr.keikopos.models.ReturBeliModel
import snr.keikopos.models.ReturBeliTransactionDto

class RemoteReturBeliRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : ReturBeliRepository {

    /**
     * Shares the injected HttpClient and baseUrl, so delta fetches reach the same server as every
     * other call here.
     */
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    /**
     * Emits a single empty list and then completes; history is read through getPagedHistory
     * instead.
     */
    override fun getReturBeliFlow(): Flow<List<ReturBeliHeadModel>> = flow {
        emit(emptyList())
    }

    override suspend fun saveTransaction(head: ReturBeliHeadModel, details: List<ReturBeliModel>) {
        val resp = client.post("$baseUrl/api/ReturBeli") {
            contentType(ContentType.Application.Json)
            setBody(ReturBeliTransactionDto(head, details))
        }
        // The label includes head.id, so the message passed to wajibSukses names the transaction
        // being saved.
        resp.wajibSukses("simpan retur beli ${head.id}")
    }

    override suspend fun saveTransactionBatch(list: List<ReturBeliTransactionDto>) {
        // Kirim seluruh daftar dalam SATU panggilan HTTP
        val resp = client.post("$baseUrl/api/ReturBeli/Batch") {
            contentType(ContentType.Application.Json)
            setBody(list)
        }
        resp.wajibSukses("simpan batch retur beli (${list.size} baris)")
    }

    /**
     * Any exception, such as a network error, yields false just like a non-success status, so
     * callers cannot tell the two apart.
     */
    override suspend fun deleteTransaction(noTrx: String): Boolean {
        return try {
            val resp = client.delete("$baseUrl/api/ReturBeli/$noTrx")
            resp.status.isSuccess()
        } catch (_: Exception) {
            false
        }
    }

    override suspend fun undeleteTransaction(noTrx: String): Boolean {
        return try {
            val resp = client.post("$baseUrl/api/ReturBeli/Undelete/$noTrx")
            resp.status.isSuccess()
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Returns null on any exception, including a response body that fails to deserialize.
     */
    override suspend fun getPagedHistory(
        search: String,
        page: Int,
        pageSize: Int,
        from: String?,
        to: String?,
        includeVoid: Boolean
    ): PagedResultModel<ReturBeliHeadModel>? = try {
        client.get("$baseUrl/api/ReturBeli/Paged") {
            parameter("search", search)
            parameter("page", page)
            parameter("pageSize", pageSize)
            // from and to are sent only when non-null, leaving that end of the date range open;
            // results are always requested newest first by Tanggal.
            from?.let { parameter("from", it) }
            to?.let { parameter("to", it) }
            parameter("includeVoid", includeVoid)
            parameter("orderBy", "Tanggal desc")
        }.body()
    } catch (_: Exception) { null }

    override suspend fun getDetails(noTrx: String): List<ReturBeliModel>? {
        return try {
            client.get("$baseUrl/api/ReturBeli/Details/$noTrx").body()
        } catch (_: Exception) { null }
    }

    override suspend fun uploadUnsynced() {
        // Remote-connected client uses direct Live saves
    }

    override suspend fun getAfter(version: Long): List<ReturBeliHeadModel> = deltaClient.getReturBeliAfter(version)

    /**
     * Unlike getDetails, errors here are not caught; wajibSukses runs before the body is read.
     */
    override suspend fun getDetailsBatch(noTrxList: List<String>): Map<String, List<ReturBeliModel>> {
        val resp = client.post("$baseUrl/api/ReturBeli/Details/Batch") {
            contentType(ContentType.Application.Json)
            setBody(noTrxList)
        }
        resp.wajibSukses("rincian retur beli (batch)")
        return resp.body()
    }

    @Serializable
    private data class ReturBeliPayload(val head: ReturBeliHeadModel, val details: List<ReturBeliModel>)
}
