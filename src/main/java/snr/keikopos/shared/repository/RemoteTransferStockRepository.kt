/*
 * Reads and writes transfer-stock headers and details through the backend REST API. Read, delete
 * and undelete calls catch exceptions and return an empty list, null or false. The two save calls
 * pass their response to wajibSukses with a label. getDetailsBatch cleans and deduplicates its
 * transaction numbers, then requests details in chunks of MAKS_NOTA_DETAIL_BATCH. getAfter gets
 * version deltas through DeltaSyncClient.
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
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.TransferStockDetailModel
import snr.keikopos.models.TransferStockHeadModel
import snr.keikopos.models.TransferStockTransactionDto

/** Batas jumlah baris detail nota per batch. */
private const val MAKS_NOTA_DETAIL_BATCH = 100

class RemoteTransferStockRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : TransferStockRepository {

    private val deltaClient = DeltaSyncClient(client, baseUrl)

    /**
     * A cold flow: each collector triggers a fresh GET and receives one list. A failed request
     * emits an empty list, so an error looks the same as having no transfers.
     */
    override val headFlow: Flow<List<TransferStockHeadModel>> = flow {
        val result = try {
            client.get { url("$baseUrl/api/TransferStock") }.body<List<TransferStockHeadModel>>()
        } catch (e: Exception) {
            emptyList()
        }
        emit(result)
    }

    override suspend fun getDetails(noTrx: String): List<TransferStockDetailModel> {
        return try {
            client.get { url("$baseUrl/api/TransferStock/Details/$noTrx") }
                .body<List<TransferStockDetailModel>>()
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun getDetailsBatch(daftarNoTrx: List<String>): List<TransferStockDetailModel> {
        // Example: [" A1", "A1 ", "", "B2"] becomes ["A1", "B2"], so blank and duplicate numbers
        // never reach the server.
        val unik = daftarNoTrx.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
        if (unik.isEmpty()) return emptyList()

        val hasil = mutableListOf<TransferStockDetailModel>()
        // With 250 unique numbers this sends three POSTs in order, of 100, 100 and 50 numbers.
        unik.chunked(MAKS_NOTA_DETAIL_BATCH).forEach { batch ->
            try {
                val potongan = client.post {
                    url("$baseUrl/api/TransferStock/DetailsBatch")
                    contentType(ContentType.Application.Json)
                    setBody(batch)
                }.body<List<TransferStockDetailModel>>()
                hasil.addAll(potongan)
            } catch (e: Exception) {
                println("Batch detail TransferStock gagal (${batch.size} nota): ${e.message}")
            }
        }
        return hasil
    }

    override suspend fun saveTransaction(head: TransferStockHeadModel, details: List<TransferStockDetailModel>) {
        val dto = TransferStockTransactionDto(head, details)
        val response = client.post {
            url("$baseUrl/api/TransferStock")
            contentType(ContentType.Application.Json)
            // The header carries head.id, so repeated saves of the same head send the same key.
            header("X-Idempotency-Key", head.id)
            setBody(dto)
        }
        response.wajibSukses("simpan transfer stock")
    }

    override suspend fun saveTransactionBatch(list: List<TransferStockTransactionDto>) {
        val response = client.post {
            url("$baseUrl/api/TransferStock/Batch")
            contentType(ContentType.Application.Json)
            // Unlike the single save, this batch request sends no idempotency header.
            setBody(list)
        }
        response.wajibSukses("simpan batch transfer stock")
    }

    override suspend fun uploadUnsynced() { }

    override suspend fun deleteTransaction(id: String): Boolean {
        // Returns true only on a 2xx status; a non-2xx status and a thrown exception both give
        // false.
        return try {
            val response = client.delete { url("$baseUrl/api/TransferStock/$id") }
            response.status.isSuccess()
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun undeleteTransaction(id: String): Boolean {
        return try {
            // Undelete is a POST to its own path and follows the same boolean rule as delete.
            val response = client.post { url("$baseUrl/api/TransferStock/Undelete/$id") }
            response.status.isSuccess()
        } catch (e: Exception) {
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
    ): PagedResultModel<TransferStockHeadModel>? {
        return try {
            val response = client.get {
                url("$baseUrl/api/TransferStock/Paged")
                parameter("search", search)
                parameter("page", page)
                parameter("pageSize", pageSize)
                // A null from or to is left out of the query, while search is always sent, even
                // when it is empty.
                if (from != null) parameter("from", from)
                if (to != null) parameter("to", to)
                parameter("includeVoid", includeVoid)
            }
            // Any exception, including a body that fails to deserialize, gives null rather than an
            // error.
            response.body<PagedResultModel<TransferStockHeadModel>?>()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * This call has no try here, so a failure in the delta fetch passes up to the caller, unlike
     * the other reads.
     */
    override suspend fun getAfter(version: Long): List<TransferStockHeadModel> = deltaClient.getTransferStockAfter(version)
}
