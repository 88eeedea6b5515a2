/*
 * Sends and fetches Piutang data through the REST endpoints, using one shared Ktor HttpClient and
 * building every URL from baseUrl. Reads catch any exception and return an empty list or null
 * instead. Writes pass each response to wajibSukses with a label naming the operation.
 * Version-based reads go through a DeltaSyncClient built from the same client and base URL.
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
import snr.keikopos.models.JualHeadModel
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.PiutangModel
import snr.keikopos.models.PiutangTransactionDto

/**
 * Implementasi jaringan murni untuk data Piutang (REST API).
 * Tidak menyimpan data lokal.
 */
class RemotePiutangRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : PiutangRepository {

    /**
     * Shares this repository's client and baseUrl, and is used only by getAfter.
     */
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    override fun getPiutangFlow(): Flow<List<PiutangModel>> = flow {
        // The flow emits exactly one list each time it is collected, and each collection makes a
        // new request. A failed request emits an empty list, so an error looks the same as having
        // no data.
        val response = try { client.get("$baseUrl/api/Piutang").body<List<PiutangModel>>() }
                       catch (e: Exception) { emptyList() }
        emit(response)
    }

    override suspend fun saveTransaction(model: PiutangModel) {
        // Id transaksi dikirim sebagai X-Idempotency-Key supaya pengiriman ulang
        // dengan id yang sama bisa dikenali server.
        val response = client.post("$baseUrl/api/Piutang") {
            contentType(ContentType.Application.Json)
            header("X-Idempotency-Key", model.id)
            setBody(PiutangTransactionDto(model))
        }
        response.wajibSukses("simpan pembayaran piutang ${model.id}")
    }

    override suspend fun saveTransactionBatch(models: List<PiutangModel>) {
        // Satu request untuk seluruh batch, bukan satu request per item.
        val response = client.post("$baseUrl/api/Piutang/Batch") {
            contentType(ContentType.Application.Json)
            // Unlike saveTransaction, the batch request sends no X-Idempotency-Key header. An
            // empty list still sends a request, with a label reading "(0 baris)".
            setBody(models.map { PiutangTransactionDto(it) })
        }
        response.wajibSukses("simpan batch piutang (${models.size} baris)")
    }

    override suspend fun deleteTransaction(id: String) {
        val response = client.delete("$baseUrl/api/Piutang/$id")
        response.wajibSukses("hapus pembayaran piutang $id")
    }

    override suspend fun uploadUnsynced() {}

    override suspend fun getRecentPiutang(
        page: Int,
        pageSize: Int,
        search: String,
        from: String?,
        to: String?,
        includeVoid: Boolean,
    ): PagedResultModel<PiutangModel>? = try {
        // The search parameter is always sent, even when it is blank. The from and to parameters
        // are sent only when they are non-null. Any exception, such as a network or parse failure,
        // makes the method return null.
        client.get("$baseUrl/api/Piutang/Paged") {
            parameter("page",     page)
            parameter("pageSize", pageSize)
            parameter("search",   search)
            if (from != null) parameter("from", from)
            if (to != null)   parameter("to",   to)
            parameter("includeVoid", includeVoid)
        }.body<PagedResultModel<PiutangModel>?>()
    } catch (e: Exception) { null }

    override suspend fun undeleteTransaction(id: String) {
        val response = client.post("$baseUrl/api/Piutang/Undelete/$id")
        response.wajibSukses("pembatalan hapus piutang $id")
    }

    override suspend fun getUnpaidInvoices(customerKode: String): List<JualHeadModel> = try {
        // Ambil semua faktur, lalu filter sisi client:
        // hanya faktur milik customer ini dengan sisa piutang > 0.
        client.get("$baseUrl/api/JualHead") {
            parameter("NoTrx", "")
        }.body<List<JualHeadModel>>().filter { it.customer == customerKode && (it.sisaFaktur ?: 0.0) > 0.0 }
    } catch (e: Exception) { emptyList() }

    override suspend fun getAfter(version: Long): List<PiutangModel> =
        deltaClient.getPiutangAfter(version)

    override suspend fun downloadDelta() {
        // The super<PiutangRepository> qualifier runs the interface's own downloadDelta body.
        super<PiutangRepository>.downloadDelta()
    }
}
