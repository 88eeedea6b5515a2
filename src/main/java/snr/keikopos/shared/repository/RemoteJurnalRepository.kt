/*
 * Implements JurnalRepository over HTTP with a Ktor client, sending every call to a path under
 * baseUrl plus /api/Jurnal. Read methods decode server models and turn them into entities with
 * toEntity. Most of them catch any exception and return an empty list, null or 0, so a failed
 * request looks the same as an empty result. Write methods build JurnalTransactionDto bodies with
 * toModel, pass the response to wajibSukses and do not catch errors. Apart from the client and
 * base URL there is no shared state, so the methods can be called in any order.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.db.entities.JurnalDetailEntity
import snr.keikopos.db.entities.JurnalHeadEntity
import snr.keikopos.models.JurnalDetailModel
import snr.keikopos.models.JurnalHeadModel
import snr.keikopos.models.JurnalSyncResponse
import snr.keikopos.models.JurnalTransactionDto
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

class RemoteJurnalRepository(
    private val client: HttpClient,
    private val baseUrl: String,
) : JurnalRepository {

    companion object {
        /**
         * Used only as the pageSize in getHeadsByPeriod, so a period returns at most 20,000 heads
         * from one page.
         */
        private const val BATAS_BARIS_LAPORAN = 20_000
    }

    /**
     * The flow is cold: each collection sends a new request and emits exactly one list, with no
     * later updates.
     */
    override fun getAllHeads(): Flow<List<JurnalHeadEntity>> = flow {
        // Any request or parsing failure yields an empty list.
        val data = try {
            val response = client.get("$baseUrl/api/Jurnal")
            response.body<List<JurnalHeadModel>>()
        } catch (e: Exception) {
            emptyList()
        }
        emit(data.map { model -> model.toEntity() })
    }

    /**
     * Returns null both when the server has no such head and when the request or decoding fails.
     */
    override suspend fun getHeadById(id: String): JurnalHeadEntity? {
        return try {
            val response = client.get("$baseUrl/api/Jurnal/$id")
            response.body<JurnalHeadModel>().toEntity()
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getHeadByNoTrx(noTrx: String): JurnalHeadEntity? {
        return try {
            val response = client.get("$baseUrl/api/Jurnal/NoTrx/$noTrx")
            val model = response.body<JurnalHeadModel>()
            model.toEntity()
        } catch (_: Exception) { null }
    }

    override suspend fun getDetailsByHeadId(headId: String): List<JurnalDetailEntity> {
        return try {
            val response = client.get("$baseUrl/api/Jurnal/Details/$headId")
            val models = response.body<List<JurnalDetailModel>>()
            models.map { it.toEntity() }
        } catch (_: Exception) { emptyList() }
    }

    /**
     * The time bounds are sent as decimal strings. A null items field in the paged result is
     * treated as an empty page.
     */
    override suspend fun getPagedHeads(
        search: String, from: Long, to: Long, limit: Int, offset: Int
    ): List<JurnalHeadEntity> {
        return try {
            val result: PagedResultModel<JurnalHeadModel> = client.get("$baseUrl/api/Jurnal/Paged") {
                parameter("search", search)
                parameter("from", from.toString())
                parameter("to", to.toString())
                parameter("limit", limit)
                parameter("offset", offset)
            }.body()
            (result.items ?: emptyList()).map { it.toEntity() }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * A failed request returns 0, which the caller cannot tell apart from a real count of zero.
     */
    override suspend fun countHeads(search: String, from: Long, to: Long): Int {
        return try {
            client.get("$baseUrl/api/Jurnal/Count") {
                parameter("search", search)
                parameter("from", from.toString())
                parameter("to", to.toString())
            }.body<Int>()
        } catch (e: Exception) { 0 }
    }

    override suspend fun countByPeriod(from: Long, to: Long): Int = try {
        client.get("$baseUrl/api/Jurnal/CountByPeriod") {
            parameter("from", from.toString())
            parameter("to", to.toString())
        }.body<Int>()
    } catch (e: Exception) {
        0
    }

    /**
     * There is no try here, so a transport error or a failing wajibSukses check reaches the
     * caller.
     */
    override suspend fun saveHeadAndDetails(
        head: JurnalHeadEntity,
        details: List<JurnalDetailEntity>,
    ) {
        val response = client.post("$baseUrl/api/Jurnal") {
            contentType(ContentType.Application.Json)
            setBody(
                JurnalTransactionDto(
                    head = head.toModel(),
                    details = details.map { it.toModel() },
                ),
            )
        }
        response.wajibSukses("simpan jurnal")
    }

    /**
     * POST /api/Jurnal — header dikirim bersama gabungan detail yang dihapus dan detail yang tetap.
     */
    override suspend fun updateHeadAndDetails(
        head: JurnalHeadEntity,
        details: List<JurnalDetailEntity>, // detail yang tetap
        removedDetails: List<JurnalDetailEntity> // detail yang dihapus
    ) {
        // Both lists go into one details array, removed entries first; for example, removed [a]
        // and kept [b, c] give [a, b, c]. The entities are sent as they are; this method sets no
        // deleted flag on them.
        val all = (removedDetails + details).map { it.toModel() }
        client.post("$baseUrl/api/Jurnal") {
            contentType(ContentType.Application.Json)
            setBody(JurnalTransactionDto(head.toModel(), all))
        }.wajibSukses("update jurnal")
    }

    /**
     * Like the other writes, failures are not caught.
     */
    override suspend fun deleteHead(id: String) {
        client.delete("$baseUrl/api/Jurnal/$id")
            .wajibSukses("hapus jurnal")
    }

    override suspend fun deleteAutoBySourceDate(dateStr: String): Int {
        val r = client.delete {
            url("$baseUrl/api/Jurnal/Auto/$dateStr")
        }
        r.wajibSukses("batal jurnal otomatis")
        // The count comes from the "dibatalkan" key of the JSON map; a missing key gives 0. The
        // body is read only after the status check.
        return r.body<Map<String, Int>>()["dibatalkan"] ?: 0
    }

    override suspend fun deleteAutoDetailsByHeadId(headId: String) {
        // A missing header or no details means there is nothing to tombstone, so no request is
        // sent; a read that fails otherwise throws instead of passing as done.
        val r = client.get("$baseUrl/api/Jurnal/$headId")
        // NotFound is checked before wajibSukses, so a missing head returns quietly while other
        // error statuses still go through the check.
        if (r.status == HttpStatusCode.NotFound) return
        r.wajibSukses("baca jurnal $headId")
        val header = r.body<JurnalHeadModel>().toEntity()
        val dr = client.get("$baseUrl/api/Jurnal/Details/$headId")
        dr.wajibSukses("baca detail jurnal $headId")
        val details = dr.body<List<JurnalDetailModel>>().map { it.toEntity() }
        if (details.isEmpty()) return

        // Versi tombstone harus lebih baru dari semua detail yang ada.
        val tombstoneVersion = maxOf(
            System.currentTimeMillis(),
            details.maxOf { it.rowVersion } + 1L
        )

        val response = client.post {
            url("$baseUrl/api/Jurnal")
            contentType(ContentType.Application.Json)
            setBody(
                JurnalTransactionDto(
                    head = header.toModel(),
                    details = details.map {
                        // copy keeps every other field and changes only these three. The header is
                        // sent back unchanged.
                        it.copy(rowVersion = tombstoneVersion, isDeleted = 1, isSynced = 0).toModel()
                    }
                )
            )
        }
        response.wajibSukses("tombstone detail jurnal otomatis")
    }

    /**
     * Does nothing remotely and returns Unit whatever arguments it gets.
     */
    override suspend fun hapusAutoSisaTanggal(dateStr: String, dipertahankan: Set<String>) = Unit

    override suspend fun getAllHeadList(): List<JurnalHeadEntity> {
        return try {
            val models: List<JurnalHeadModel> = client.get {
                url("$baseUrl/api/Jurnal/All")
            }.body()
            models.map { it.toEntity() }
        } catch (e: Exception) { emptyList() }
    }

    /**
     * Returns the same list as getAllHeadList, including the empty list on failure.
     */
    override suspend fun getRiwayatHeadList(): List<JurnalHeadEntity> = getAllHeadList()

    /**
     * Delegates to getDetailsByHeadId, so the results and failure behaviour are identical.
     */
    override suspend fun getDetailsByHeadIdTermasukVoid(headId: String): List<JurnalDetailEntity> =
        getDetailsByHeadId(headId)

    /**
     * The empty body makes this a no-op; no request is sent.
     */
    override suspend fun undeleteHead(id: String) { /* not implemented remotely */ }

    /**
     * Unlike getPagedHeads, this asks for page 1 with a pageSize instead of limit and offset, and
     * uses an empty search. Heads beyond that first page are never fetched.
     */
    override suspend fun getHeadsByPeriod(from: Long, to: Long): List<JurnalHeadEntity> {
        return try {
            val result: PagedResultModel<JurnalHeadModel> = client.get {
                url("$baseUrl/api/Jurnal/Paged")
                parameter("search", "")
                parameter("page", 1)
                parameter("pageSize", BATAS_BARIS_LAPORAN)
                parameter("from", from.toString())
                parameter("to", to.toString())
            }.body()
            (result.items ?: emptyList()).map { it.toEntity() }
        } catch (e: Exception) { emptyList() }
    }

    /**
     * The only read here that prints the failure message before returning the empty list.
     */
    override suspend fun getDetailPeriode(from: Long, to: Long): List<JurnalDetailEntity> {
        return try {
            val response = client.get("$baseUrl/api/Jurnal/Details") {
                parameter("from", from.toString())
                parameter("to", to.toString())
            }
            val models = response.body<List<JurnalDetailModel>>()
            models.map { it.toEntity() }
        } catch (e: Exception) {
            println("[RemoteJurnalRepository] getDetailPeriode gagal: ${e.message}")
            emptyList()
        }
    }

    /**
     * Returns null on any failure, the same as when no number exists.
     */
    override suspend fun getMaxNoTrxWithPrefix(prefix: String): String? {
        return try {
            client.get("$baseUrl/api/Jurnal/MaxNoTrx") {
                parameter("prefix", prefix)
            }.body<String>()
        } catch (e: Exception) {
            null
        }
    }

    // Nilai RowVersion tertinggi di server; null bila request gagal.
    override suspend fun getMaxRowVersion(): Long? =
        try {
            client.get("$baseUrl/api/Jurnal/MaxRowVersion")
                .body<Long>()
        } catch (e: Exception) {
            null
        }

    override suspend fun selectUnsynced(): List<JurnalHeadEntity> =
        try {
            val models = client.get("$baseUrl/api/Jurnal/Unsynced")
                .body<List<JurnalHeadModel>>()
            models.map { it.toEntity() }
        } catch (e: Exception) {
            emptyList()
        }

    /**
     * Ktor's parameter skips null values, so a null serverId leaves that query parameter out.
     */
    override suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?) {
        val response = client.post("$baseUrl/api/Jurnal/SyncStatus/$id") {
            parameter("isSynced", isSynced)
            parameter("serverId", serverId)
        }
        response.wajibSukses("update status sync jurnal")
    }

    /**
     * An empty body, so calling it has no effect; the same holds for downloadDelta.
     */
    override suspend fun uploadUnsynced() {}

    override suspend fun downloadDelta() {}

    /**
     * The whole list is sent in one POST, so the batch either passes the status check or fails as
     * a whole.
     */
    override suspend fun uploadJurnalBatch(list: List<JurnalTransactionDto>) {
        val response = client.post("$baseUrl/api/Jurnal/Batch") {
            contentType(ContentType.Application.Json)
            setBody(list)
        }
        response.wajibSukses("unggah batch jurnal")
    }

    /**
     * Not wrapped in try, so unlike the other reads a failed request or bad body throws to the
     * caller.
     */
    override suspend fun downloadJurnalDelta(lastVersion: Long): List<JurnalTransactionDto> {
        val result = client.get("$baseUrl/api/Jurnal/Sync") {
            parameter("lastVersion", lastVersion)
        }.body<JurnalSyncResponse>()

        // Pair each head with its details; heads without details get an empty list
        val detailsByHeadId = result.details.groupBy { it.headId }
        // Each head gets the details whose headId matches its id. For example, heads H1 and H2
        // with two details for H1 give H1 two details and H2 an empty list. Details whose headId
        // matches no head are dropped.
        return result.heads.map { head ->
            JurnalTransactionDto(head, detailsByHeadId[head.id] ?: emptyList())
        }
    }
}
