/*
 * Talks to a remote HTTP API for debt (hutang) payments, supplier bills and version-based delta
 * reads. Reads catch every exception and return an empty list or null, so callers cannot tell a
 * failure from no data. Writes do not catch; each passes the response to wajibSukses with a label
 * naming the operation. Delta reads go through a DeltaSyncClient built from the same client and
 * base URL.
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.models.BeliHeadModel
import snr.keikopos.models.HutangModel
import snr.keikopos.models.HutangTransactionDto
import snr.keikopos.models.PagedResultModel

class RemoteHutangRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : HutangRepository {

    /**
     * Shares the HttpClient and baseUrl with this repository, so both reach the same server.
     */
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    override fun getHutangFlow(): Flow<List<HutangModel>> = flow {
        // Each collection makes one request and emits one list; an exception, including a failed
        // body decode, becomes a single empty list.
        val hutang = try {
            client.get("$baseUrl/api/Hutang").body<List<HutangModel>>()
        } catch (e: Exception) { emptyList() }
        emit(hutang)
    }

    // Pembayaran hutang + idempotency key — STRICT SUCCESS.
    override suspend fun saveTransaction(model: HutangModel) {
        val response = client.post("$baseUrl/api/Hutang") {
            contentType(ContentType.Application.Json)
            // The model's id is the idempotency key, so a retried post of the same payment carries
            // the same key.
            header("X-Idempotency-Key", model.id)
            setBody(HutangTransactionDto(model))
        }
        response.wajibSukses("simpan pembayaran hutang ${model.id}")
    }

    // Batch pembayaran hutang — STRICT SUCCESS.
    override suspend fun saveTransactionBatch(models: List<HutangModel>) {
        val response = client.post("$baseUrl/api/Hutang/Batch") {
            contentType(ContentType.Application.Json)
            // The batch request sends no idempotency header, unlike the single save.
            setBody(models.map { HutangTransactionDto(it) })
        }
        response.wajibSukses("simpan batch hutang (${models.size} baris)")
    }
    // Tidak ada antrean lokal di repository ini: no-op.
    override suspend fun uploadUnsynced() { /* no-op */ }

    // Hapus pembayaran hutang — STRICT SUCCESS.
    override suspend fun deleteTransaction(id: String) {
        val response = client.delete("$baseUrl/api/Hutang/$id")
        response.wajibSukses("hapus pembayaran hutang $id")
    }

    override suspend fun getRecentHutang(page: Int, pageSize: Int, search: String, from: String?, to: String?, includeVoid: Boolean): PagedResultModel<HutangModel>? {
        return try {
            client.get("$baseUrl/api/Hutang/Paged") {
                parameter("page", page)
                parameter("pageSize", pageSize)
                // The search value is always sent, even when empty, while from and to are left out
                // when null.
                parameter("search", search)
                from?.let { parameter("from", it) }
                to?.let { parameter("to", it) }
                parameter("includeVoid", includeVoid)
            }.body<PagedResultModel<HutangModel>?>()
        } catch (e: Exception) { null }
    }
    // Pembatalan hapus pembayaran hutang — STRICT SUCCESS.
    //
    // Kebalikan dari [deleteTransaction] di atas.
    override suspend fun undeleteTransaction(id: String) {
        val response = client.post("$baseUrl/api/Hutang/Undelete/$id")
        response.wajibSukses("pembatalan hapus hutang $id")
    }

    override suspend fun getUnpaidInvoices(supplierKode: String): List<BeliHeadModel> {
        return try {
            val allBills = client.get("$baseUrl/api/BeliHead") {
                // NoTrx is sent empty, and supplier filtering happens on the client after every
                // returned bill is loaded.
                parameter("NoTrx", "")
            }.body<List<BeliHeadModel>>()

            // The supplier match is exact; a null sisaFaktur counts as 0.0 and is dropped, while a
            // bill with sisaFaktur 1500.0 is kept.
            allBills.filter { it.supplier == supplierKode && (it.sisaFaktur ?: 0.0) > 0.0 }
        } catch (e: Exception) { emptyList() }
    }

    override suspend fun getAfter(version: Long): List<HutangModel> {
        // No try/catch here, unlike the other reads.
        return deltaClient.getHutangAfter(version)
    }

}
