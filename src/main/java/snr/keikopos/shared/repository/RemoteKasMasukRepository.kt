/*
 * Implements the cash-in (KasMasuk) repository by calling a REST API under baseUrl through a
 * shared Ktor HttpClient, converting each KasMasukModel it receives into a KasMasukEntity. Read
 * methods catch every exception and return an empty list, null or zero instead, so a network or
 * decoding failure looks the same as having no data. Write methods do not swallow errors: saves
 * pass the response to wajibSukses with a context label, and delete and undelete throw
 * RemoteKasSyncException on a non-2xx status. The only incoming sync path is downloadSyncDelta,
 * because uploadUnsynced and downloadDelta do nothing.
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
import snr.keikopos.db.entities.KasMasukEntity
import snr.keikopos.models.KasMasukModel
import snr.keikopos.models.KasMasukTransactionDto
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.toEntity

/**
 * Implementasi KasMasukRepository yang memanggil REST API.
 * Gabungan read + write untuk kas masuk.
 */
class RemoteKasMasukRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : KasMasukRepository {

    /**
     * The flow emits exactly one list and then completes. A failed request or body decode emits an
     * empty list, so collectors cannot tell an outage apart from a table with no rows.
     */
    override fun getAllTransactions(): Flow<List<KasMasukEntity>> = flow {
        val models = try {
            val response = client.get("$baseUrl/api/KasMasuk")
            response.body<List<KasMasukModel>>()
        } catch (_: Exception) {
            emptyList()
        }
        emit(models.map { it.toEntity() })
    }

    override suspend fun saveTransaction(model: KasMasukModel) {
        // Respons diperiksa lewat wajibSukses.
        val response = client.post("$baseUrl/api/KasMasuk") {
            contentType(ContentType.Application.Json)
            // Each model is wrapped in KasMasukTransactionDto before it is serialized as the JSON
            // body.
            setBody(KasMasukTransactionDto(model))
        }
        response.wajibSukses("simpan kas masuk ${model.id}")
    }

    override suspend fun saveTransactionBatch(list: List<KasMasukModel>) {
        val response = client.post("$baseUrl/api/KasMasuk/Batch") {
            contentType(ContentType.Application.Json)
            // The whole list goes to the Batch endpoint as one JSON array in a single request, and
            // an empty list still posts an empty array. The label carries the row count, so three
            // rows give "(3 baris)".
            setBody(list.map { KasMasukTransactionDto(it) })
        }
        response.wajibSukses("simpan batch kas masuk (${list.size} baris)")
    }

    override suspend fun deleteTransaction(id: String) {
        // Status non-sukses dilempar, tidak ditelan.
        val response = client.delete("$baseUrl/api/KasMasuk/$id")
        // isSuccess accepts only 2xx statuses. A 404, for example, throws with "HTTP 404" in the
        // message.
        if (!response.status.isSuccess()) {
            throw RemoteKasSyncException("Server menolak hapus KasMasuk $id: HTTP ${response.status.value}")
        }
    }

    // Undo hapus — pulihkan kas masuk via endpoint BE.
    override suspend fun undeleteTransaction(id: String) {
        // Undelete is a POST with no body and follows the same status rule as delete.
        val response = client.post("$baseUrl/api/KasMasuk/Undelete/$id")
        if (!response.status.isSuccess()) {
            throw RemoteKasSyncException("Server menolak pulihkan KasMasuk $id: HTTP ${response.status.value}")
        }
    }

    override suspend fun getTransactionById(id: String): KasMasukEntity? {
        return try {
            val response = client.get("$baseUrl/api/KasMasuk/$id")
            // A missing record and an undecodable error body both end up as null.
            val model = response.body<KasMasukModel>()
            model.toEntity()
        } catch (_: Exception) {
            null
        }
    }

    override suspend fun getPaged(
        search: String,
        from: String,
        to: String,
        limit: Int,
        offset: Int
    ): List<KasMasukEntity> {
        return try {
            // `search`, limit/offset, dan from/to (bila tidak kosong) dikirim.
            val response = client.get("$baseUrl/api/KasMasuk") {
                parameter("search", search)
                // An empty from or to is left out entirely, while search is always sent, even when
                // it is empty.
                if (from.isNotEmpty()) parameter("from", from)
                if (to.isNotEmpty()) parameter("to", to)
                parameter("limit", limit)
                parameter("offset", offset)
            }
            val models = response.body<List<KasMasukModel>>()
            models.map { it.toEntity() }
        } catch (_: Exception) {
            emptyList()
        }
    }

    override suspend fun getCount(
        search: String,
        from: String,
        to: String
    ): Int {
        return try {
            val response = client.get("$baseUrl/api/KasMasuk/Count") {
                parameter("search", search)
                if (from.isNotEmpty()) parameter("from", from)
                if (to.isNotEmpty()) parameter("to", to)
            }
            // Any failure gives 0, which is the same value as a search with no matches.
            response.body<Int>()
        } catch (_: Exception) {
            0
        }
    }

    /**
     * Does nothing, so this repository never pushes pending local rows.
     */
    override suspend fun uploadUnsynced() {}
    override suspend fun getPagedHistory(
        search: String,
        page: Int,
        pageSize: Int,
        from: String?,
        to: String?,
        includeVoid: Boolean
    ): PagedResultModel<KasMasukModel>? {
        return try {
            val response = client.get("$baseUrl/api/KasMasuk/Paged") {
                parameter("search", search)
                parameter("page", page)
                parameter("pageSize", pageSize)
                // The bounds here are nullable, and null is the value that omits them, unlike the
                // empty-string check in getPaged. The ordering is always fixed to the newest
                // Tanggal first.
                from?.let { parameter("from", it) }
                to?.let { parameter("to", it) }
                parameter("includeVoid", includeVoid)
                parameter("orderBy", "Tanggal desc")
            }
            // Returns null on any failure, and it can also be null when the server replies with a
            // null body.
            response.body<PagedResultModel<KasMasukModel>?>()
        } catch (_: Exception) {
            null
        }
    }
    /**
     * Does nothing, so downloadSyncDelta is the only delta fetch in this repository.
     */
    override suspend fun downloadDelta() {}

    override suspend fun downloadSyncDelta(lastVersion: Long): List<KasMasukEntity> {
        return try {
            val response = client.get("$baseUrl/api/KasMasuk/Sync") {
                // Rows are requested after lastVersion. On failure, the message is printed to
                // stdout and an empty list is returned, which callers see as no changes.
                parameter("lastVersion", lastVersion)
            }
            response.body<List<KasMasukModel>>().map { it.toEntity() }
        } catch (e: Exception) {
            println("[KasMasuk] downloadSyncDelta error: ${e.message}")
            emptyList()
        }
    }
}
