/*
 * Provides the operating-cost (BiayaOperasional) repository over a Ktor HTTP API rooted at
 * baseUrl. Read, delete and undelete calls catch any exception and fall back to an empty list,
 * null or false. The two save calls have no catch, so request errors reach the caller, and their
 * response goes to wajibSukses along with a description of the write. Version-based fetches are
 * handed to a DeltaSyncClient built from the same client and base URL.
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
import snr.keikopos.models.BiayaOperasionalModel
import snr.keikopos.models.BiayaOperasionalTransactionDto
import snr.keikopos.models.PagedResultModel

class RemoteBiayaOperasionalRepository(
    private val client: HttpClient,
    private val baseUrl: String,
) : BiayaOperasionalRepository {
    /**
     * Sharing the injected client and baseUrl keeps delta reads pointed at the same server as
     * every other call.
     */
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    /**
     * The flow is cold, so each collection sends a new GET and emits exactly one list. A network
     * or deserialization error emits an empty list, which looks the same as having no records.
     */
    override fun getBiayaFlow(): Flow<List<BiayaOperasionalModel>> = flow {
        emit(
            try {
                client.get("$baseUrl/api/BiayaOperasional").body<List<BiayaOperasionalModel>>()
            } catch (e: Exception) {
                emptyList()
            }
        )
    }

    /**
     * The model is wrapped in a transaction DTO before sending, and the message passed to
     * wajibSukses includes the record id.
     */
    override suspend fun saveTransaction(model: BiayaOperasionalModel) {
        val res = client.post("$baseUrl/api/BiayaOperasional") {
            contentType(ContentType.Application.Json)
            setBody(BiayaOperasionalTransactionDto(model))
        }
        res.wajibSukses("simpan biaya operasional ${model.id}")
    }

    /**
     * The whole list goes in a single POST, and the message carries the row count, e.g. three
     * models give "(3 baris)".
     */
    override suspend fun saveTransactionBatch(models: List<BiayaOperasionalModel>) {
        val res = client.post("$baseUrl/api/BiayaOperasional/Batch") {
            contentType(ContentType.Application.Json)
            setBody(models.map { BiayaOperasionalTransactionDto(it) })
        }
        res.wajibSukses("simpan batch biaya operasional (${models.size} baris)")
    }

    /**
     * This returns true only for a 2xx status, while a non-2xx response and a thrown exception
     * both return false.
     */
    override suspend fun deleteTransaction(id: String): Boolean =
        try {
            client.delete("$baseUrl/api/BiayaOperasional/$id").status.isSuccess()
        } catch (e: Exception) { false }

    override suspend fun undeleteTransaction(id: String): Boolean =
        try {
            client
                .post("$baseUrl/api/BiayaOperasional/Undelete/$id")
                .status
                .isSuccess()
        } catch (e: Exception) {
            false
        }

    override suspend fun getPagedHistory(
        search: String,
        page: Int,
        pageSize: Int,
        from: String?,
        to: String?,
        includeVoid: Boolean,
    ): PagedResultModel<BiayaOperasionalModel>? =
        try {
            client
                .get("$baseUrl/api/BiayaOperasional/Paged") {
                    parameter("search", search)
                    parameter("page", page)
                    parameter("pageSize", pageSize)
                    // The from and to bounds are added only when non-null, so a missing bound is
                    // left out of the query rather than sent empty.
                    if (from != null) parameter("from", from)
                    if (to != null) parameter("to", to)
                    parameter("orderBy", "Tanggal desc")
                }
                .body<PagedResultModel<BiayaOperasionalModel>?>()
        } catch (e: Exception) {
            // Any request or parse error ends as null, the same value a null response body gives.
            null
        }

    override suspend fun getAfter(version: Long): List<BiayaOperasionalModel> =
        deltaClient.getBiayaOperasionalAfter(version)

    override suspend fun uploadUnsynced() : Unit {

    }
}
