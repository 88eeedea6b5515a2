/*
 * Adapts a remote HTTP API for outgoing cash ("KasKeluar") records to the KasKeluarRepository
 * contract, so each call becomes one request against baseUrl with no local storage. Reads convert
 * server models to entities with toEntity and swallow any exception, returning an empty list, 0 or
 * null. Writes instead surface failure: save calls pass the response to wajibSukses, and delete or
 * undelete throw RemoteKasSyncException on a non-success status. Sync-related overrides are no-ops
 * here except downloadSyncDelta, which asks the server for records by version.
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
import snr.keikopos.db.entities.KasKeluarEntity
import snr.keikopos.models.toEntity

/**
 * Holds no state beyond the client and base URL, so any number of calls can run concurrently in
 * any order.
 */
class RemoteKasKeluarRepository(
    private val client: HttpClient, private val baseUrl: String
) : KasKeluarRepository {

    /**
     * The flow is cold: each collection performs one GET and emits exactly once, and a failure
     * emits an empty list, so collectors cannot tell an error from no records.
     */
    override fun getAllTransactions(): Flow<List<KasKeluarEntity>> = flow {
        val result = try {
            client.get("$baseUrl/api/KasKeluar").body<List<snr.keikopos.models.KasKeluarModel>>()
        } catch (e: Exception) {
            emptyList()
        }
        emit(result.map { it.toEntity() })
    }

    override suspend fun saveTransaction(model: snr.keikopos.models.KasKeluarModel) {
        val response: HttpResponse = client.post("$baseUrl/api/KasKeluar") {
            contentType(ContentType.Application.Json)
            // The model is wrapped in KasKeluarTransactionDto, so the server receives the DTO
            // shape rather than the model itself.
            setBody(snr.keikopos.models.KasKeluarTransactionDto(model))
        }
        // The label passed includes the record id so the outcome can be tied to that record.
        response.wajibSukses("simpan kas keluar ${model.id}")
    }

    override suspend fun saveTransactionBatch(list: List<snr.keikopos.models.KasKeluarModel>) {
        // The whole list goes in one POST, each item wrapped as a DTO; an empty list still sends a
        // request with an empty JSON array.
        val response: HttpResponse = client.post("$baseUrl/api/KasKeluar/Batch") {
            contentType(ContentType.Application.Json)
            setBody(list.map { snr.keikopos.models.KasKeluarTransactionDto(it) })
        }
        response.wajibSukses("simpan batch kas keluar (${list.size} baris)")
    }

    override suspend fun deleteTransaction(id: String) {
        val response: HttpResponse = client.delete("$baseUrl/api/KasKeluar/$id")
        // Any non-2xx status throws, e.g. a 404 gives a message ending "HTTP 404"; exceptions
        // raised by the client call itself are not caught here.
        if (!response.status.isSuccess()) {
            throw RemoteKasSyncException("Server menolak hapus KasKeluar $id: HTTP ${response.status.value}")
        }
    }

    override suspend fun undeleteTransaction(id: String) {
        val response: HttpResponse = client.post("$baseUrl/api/KasKeluar/Undelete/$id")
        if (!response.status.isSuccess()) {
            throw RemoteKasSyncException("Server menolak pulihkan KasKeluar $id: HTTP ${response.status.value}")
        }
    }

    /**
     * A network error, error status or unparseable body all yield null, so null means either
     * missing or unreachable.
     */
    override suspend fun getTransactionById(id: String): KasKeluarEntity? = try {
        client.get("$baseUrl/api/KasKeluar/$id").body<snr.keikopos.models.KasKeluarModel>().toEntity()
    } catch (e: Exception) { null }

    /**
     * from and to are sent when not empty, with search, limit and offset.
     */
    override suspend fun getPaged(search: String, from: String, to: String, limit: Int, offset: Int): List<KasKeluarEntity> {
        return try {
            client.get("$baseUrl/api/KasKeluar") {
                parameter("search", search)
                if (from.isNotEmpty()) parameter("from", from)
                if (to.isNotEmpty()) parameter("to", to)
                parameter("limit", limit)
                parameter("offset", offset)
            }.body<List<snr.keikopos.models.KasKeluarModel>>().map { it.toEntity() }
        } catch (e: Exception) { emptyList() }
    }

    /**
     * A failed request reports 0, which a pager will read as an empty result set. from and to are
     * sent as in getPaged.
     */
    override suspend fun getCount(search: String, from: String, to: String): Int {
        return try { client.get("$baseUrl/api/KasKeluar/Count") {
            parameter("search", search)
            if (from.isNotEmpty()) parameter("from", from)
            if (to.isNotEmpty()) parameter("to", to)
        }.body<Int>() } catch (e: Exception) { 0 }
    }

    override suspend fun uploadUnsynced() {}

    override suspend fun getPagedHistory(
        search: String, page: Int, pageSize: Int,
        from: String?, to: String?, includeVoid: Boolean
    ): snr.keikopos.models.PagedResultModel<snr.keikopos.models.KasKeluarModel>? {
        return try {
            // Unlike getPaged this pages by page number, not offset, and checks from and to for
            // null rather than emptiness, so an empty string is still sent.
            client.get("$baseUrl/api/KasKeluar/Paged") {
                parameter("search", search); parameter("page", page); parameter("pageSize", pageSize)
                if (from != null) parameter("from", from)
                if (to != null) parameter("to", to)
                parameter("includeVoid", includeVoid)
                // Ordering is fixed to Tanggal descending; callers cannot change it.
                parameter("orderBy", "Tanggal desc")
            }.body<snr.keikopos.models.PagedResultModel<snr.keikopos.models.KasKeluarModel>?>()
        } catch (e: Exception) { null }
    }
    override suspend fun downloadDelta() { /* Tidak ada unduhan delta di remote; no-op. */ }

    override suspend fun downloadSyncDelta(lastVersion: Long): List<KasKeluarEntity> {
        return try {
            client.get("$baseUrl/api/KasKeluar/Sync") {
                parameter("lastVersion", lastVersion)
            }.body<List<snr.keikopos.models.KasKeluarModel>>().map { it.toEntity() }
        } catch (e: Exception) {
            // The error is only printed, then an empty list is returned, which looks the same as
            // having no changes since lastVersion.
            println("[KasKeluar] downloadSyncDelta error: ${e.message}")
            emptyList()
        }
    }
}
