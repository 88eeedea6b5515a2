/*
 * Talks to a remote HTTP API for Akun, AkunCategory, AkunGroup and AkunHeader records, converting
 * between the wire models and the local entities with toEntity and toModel. Reads come in three
 * styles. Full-list flows and lastVersion delta downloads record any failure through println,
 * SyncTracker.addError and AppErrorLog.catat, then return an empty list. getAkunById throws
 * RemoteCoASyncException. The paged and by-parent lookups return an empty list silently. Every
 * write goes through kirim, which checks only the response status and turns any failure into
 * RemoteCoASyncException. The only state is the shared client and baseUrl, so calls need no
 * particular order.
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
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.db.entities.AkunCategoryEntity
import snr.keikopos.db.entities.AkunEntity
import snr.keikopos.db.entities.AkunGroupEntity
import snr.keikopos.db.entities.AkunHeaderEntity
import snr.keikopos.models.AkunCategoryModel
import snr.keikopos.models.AkunGroupModel
import snr.keikopos.models.AkunHeaderModel
import snr.keikopos.models.AkunModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

/**
 * Implements CoARepository over HTTP only: every method builds its URL as baseUrl plus a fixed
 * path, so baseUrl must not end with a slash or the paths get a double slash.
 */
class RemoteCoARepository(
    /** Klien HTTP untuk memanggil Web API. */
    private val client: HttpClient,
    /** Basis URL API tanpa slash akhir, mis. https://api.toko.example */
    private val baseUrl: String,
) : CoARepository {

    // Downloads a list for the given entity; any failure is logged and yields an empty list.
    private suspend inline fun <reified T> tarikCoa(
        entity: String,
        url: String,
        lastVersion: Long? = null
    ): List<T> {
        // Has three exit points, each yielding emptyList: the request throws, the status is not
        // 2xx, or the body cannot be decoded. A caller therefore cannot tell a failed pull from a
        // server that really has no rows. The reified T lets body decode List<T> with the element
        // type known at run time.
        val response = try {
            client.get(url) {
                // With lastVersion null no query parameter is added, giving a full list;
                // lastVersion = 42 sends ?lastVersion=42.
                lastVersion?.let { parameter("lastVersion", it) }
            }
        } catch (e: Exception) {
            // Message fallback: the exception message, else its simple class name, else the
            // literal "gagal tarik".
            val pesan = e.message ?: (e::class.simpleName ?: "gagal tarik")
            println("[RemoteCoA/$entity] URL=$url Error: $pesan")
            // The "download: " prefix is added here, while the HTTP branch builds it into pesan
            // itself; the decode branch uses no such prefix.
            SyncTracker.addError(entity, "download: $pesan")
            AppErrorLog.catat("pull", entity, url, pesan = pesan, exceptionName = e::class.simpleName)
            return emptyList()
        }
        // isSuccess covers 2xx only, so for example 304 or 404 ends here with an empty list.
        if (!response.status.isSuccess()) {
            val pesan = "download: HTTP ${response.status.value} ${response.status.description}"
            println("[RemoteCoA/$entity] URL=$url $pesan")
            SyncTracker.addError(entity, pesan)
            AppErrorLog.catat("pull", entity, url, httpStatus = response.status.value, pesan = pesan)
            return emptyList()
        }
        return try {
            // Decoding can still fail after a 2xx if the JSON does not match List<T>; that case is
            // logged with the HTTP status as well.
            val hasil = response.body<List<T>>()
            println("[RemoteCoA/$entity] URL=$url -> ${hasil.size} baris")
            hasil
        } catch (e: Exception) {
            val pesan = "gagal membaca respons (${e.message ?: e::class.simpleName})"
            println("[RemoteCoA/$entity] URL=$url $pesan")
            SyncTracker.addError(entity, pesan)
            AppErrorLog.catat("pull", entity, url, httpStatus = response.status.value, pesan = pesan)
            emptyList()
        }
    }

    /**
     * Repeats the tarikCoa steps inline for AkunCategory. The flow is cold, so each collection
     * sends a new request, and it emits exactly one list, which is empty on any failure.
     */
    override fun getAllCategories(): Flow<List<AkunCategoryEntity>> = flow {
        val entity = "AkunCategory"
        // Local helper used only by the connection-failure branch below.
        fun formatError(e: Exception): String {
            return e.message ?: e::class.simpleName ?: "gagal tarik"
        }
        // Muat dari API remote; setiap kegagalan menghasilkan daftar kosong
        val url = "${baseUrl}/api/AkunCategory/Sync"
        // return@run leaves only the run block, so the emit below still runs, with an empty list,
        // after any failure.
        val response: List<AkunCategoryModel> = run {
            val resp = try {
                client.get(url)
            } catch (e: Exception) {
                val pesan = formatError(e)
                println("[RemoteCoA/$entity] URL=$url Error: $pesan")
                SyncTracker.addError(entity, "download: $pesan")
                AppErrorLog.catat("pull", entity, url, exceptionName = e::class.simpleName, pesan = pesan)
                return@run emptyList()
            }
            // Sukses jika HTTP 2xx; selain itu catat pesan error.
            if (!resp.status.isSuccess()) {
                val pesan = "download: HTTP ${resp.status.value} ${resp.status.description}"
                println("[RemoteCoA/$entity] URL=$url $pesan")
                SyncTracker.addError(entity, pesan)
                // Positional arguments follow the order used by the named calls elsewhere: the
                // HTTP status, then the message.
                AppErrorLog.catat("pull", entity, url, resp.status.value, pesan)
                return@run emptyList()
            }
            val list = try {
                resp.body<List<AkunCategoryModel>>()
            } catch (e: Exception) {
                val pesan = "gagal membaca respons (${e.message ?: e::class.simpleName})"
                println("[RemoteCoA/$entity] URL=$url $pesan")
                SyncTracker.addError(entity, pesan)
                AppErrorLog.catat("pull", entity, url, resp.status.value, pesan)
                return@run emptyList()
            }
            println("[RemoteCoA/$entity] URL=$url -> ${list.size} baris")
            list
        }
        // Each model is converted one by one; an empty input emits an empty list.
        emit(response.map { it.toEntity() })
    }

    // Downloads the AkunGroup list from the server, logs failures, and emits the mapped entities.
    override fun getAllGroups(): Flow<List<AkunGroupEntity>> = flow {
        // Same three-stage pull as getAllCategories, with AkunGroup as both the tracker key and
        // the path segment.
        val entity = "AkunGroup"
        val url = "$baseUrl/api/AkunGroup/Sync"
        // Any failure branch exits this block with emptyList, so the flow still emits once.
        val list: List<AkunGroupModel> = run {
            val response = try {
                client.get(url)
            } catch (e: Exception) {
                val pesan = e.message ?: e::class.simpleName ?: "gagal tarik"
                println("[RemoteCoA/$entity] URL=$url Error: $pesan")
                SyncTracker.addError(entity, "download: $pesan")
                AppErrorLog.catat("pull", entity, url, exceptionName = e::class.simpleName, pesan = pesan)
                return@run emptyList()
            }
            if (!response.status.isSuccess()) {
                val pesan = "download: HTTP ${response.status.value} ${response.status.description}"
                println("[RemoteCoA/$entity] URL=$url $pesan")
                SyncTracker.addError(entity, pesan)
                AppErrorLog.catat("pull", entity, url, response.status.value, pesan)
                return@run emptyList()
            }
            val hasil = try {
                response.body<List<AkunGroupModel>>()
            } catch (e: Exception) {
                val pesan = "gagal membaca respons (${e.message ?: e::class.simpleName})"
                println("[RemoteCoA/$entity] URL=$url $pesan")
                SyncTracker.addError(entity, pesan)
                AppErrorLog.catat("pull", entity, url, response.status.value, pesan)
                return@run emptyList()
            }
            println("[RemoteCoA/$entity] URL=$url -> ${hasil.size} baris")
            hasil
        }
        // Emitted once per collection, mapped from AkunGroupModel to AkunGroupEntity.
        emit(list.map { it.toEntity() })
    }

    /**
     * Full pull with no lastVersion, delegated to tarikCoa, so failures are logged and an empty
     * list is emitted.
     */
    override fun getAllHeaders(): Flow<List<AkunHeaderEntity>> = flow {
        emit(tarikCoa<AkunHeaderModel>("AkunHeader", "$baseUrl/api/AkunHeader/Sync").map { it.toEntity() })
    }

    // Pulls the Akun list from the server and emits it mapped to entities;
    // a failed pull emits an empty list.
    override fun getAllAkun(): Flow<List<AkunEntity>> = flow {
        emit(
            tarikCoa<AkunModel>("Akun", "$baseUrl/api/Akun/Sync")
                .map { it.toEntity() }
        )
    }

    /**
     * The status is never checked. Any exception, including a body that fails to decode, yields an
     * empty list, and nothing is logged or passed to SyncTracker.
     */
    override suspend fun getAkunPaged(search: String, limit: Int, offset: Int): List<AkunEntity> {
        return try {
            // Sends every filter as a query parameter; search "kas", limit 20 and offset 40 give
            // ?search=kas&limit=20&offset=40.
            client.get("$baseUrl/api/Akun") {
                parameter("search", search)
                parameter("limit", limit)
                parameter("offset", offset)
            }.body<List<AkunModel>>().map { it.toEntity() }
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun getAkunById(kodeAkun: String): AkunEntity? {
        return try {
            // kodeAkun is placed into the path unencoded; only HTTP 404 yields null, other
            // failures are thrown as RemoteCoASyncException.
            val response = client.get("$baseUrl/api/Akun/$kodeAkun")
            // Checked before isSuccess because 404 is not a success status and would otherwise be
            // thrown below.
            if (response.status == HttpStatusCode.NotFound) return null
            if (!response.status.isSuccess()) {
                throw RemoteCoASyncException(
                    "Server menolak Akun $kodeAkun: HTTP ${response.status.value} ${response.status.description}"
                )
            }
            response.body<AkunModel>().toEntity()
        } catch (e: RemoteCoASyncException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Network and decoding errors are wrapped with the cause attached, keeping the
            // original stack trace.
            throw RemoteCoASyncException("GET Akun $kodeAkun gagal: ${e.message}", e)
        }
    }

    /**
     * The count 1 only feeds kirim's error message; the entity is sent as its model serialized to
     * JSON.
     */
    override suspend fun saveAkun(entity: AkunEntity) = kirim("Akun", 1) {
        client.post("$baseUrl/api/Akun") { contentType(ContentType.Application.Json); setBody(entity.toModel()) }
    }

    override suspend fun deleteAkun(kodeAkun: String) = kirim("Akun", 1) {
        client.delete("$baseUrl/api/Akun/$kodeAkun")
    }

    /**
     * jumlah is list.size; an empty list still posts an empty JSON array to the Batch endpoint.
     */
    override suspend fun saveAkunBatch(list: List<AkunEntity>) = kirim("Akun", list.size) {
        client.post("$baseUrl/api/Akun/Batch") { contentType(ContentType.Application.Json); setBody(list.map { it.toModel() }) }
    }

    // ----- AkunCategory -----
    override suspend fun saveCategory(entity: AkunCategoryEntity) {
        // The single-row save goes to the plain AkunCategory path; a rejection surfaces as
        // RemoteCoASyncException.
        kirim("AkunCategory", 1) {
            client.post("$baseUrl/api/AkunCategory") {
                contentType(ContentType.Application.Json)
                setBody(entity.toModel())
            }
        }
    }
    override suspend fun saveCategoryBatch(list: List<AkunCategoryEntity>) {
        // Batch variant: the whole list is converted and sent in one request, and one rejection
        // fails all of it.
        kirim("AkunCategory", list.size) {
            client.post("$baseUrl/api/AkunCategory/Batch") {
                contentType(ContentType.Application.Json)
                setBody(list.map { it.toModel() })
            }
        }
    }
    override suspend fun deleteCategory(id: Int) {
        // The numeric id is placed directly in the path.
        kirim("AkunCategory", 1) { client.delete("$baseUrl/api/AkunCategory/$id") }
    }

    /**
     * Returns an empty list, without logging, on any exception. The status is not checked, so a
     * non-2xx reply only ends up empty if its body fails to decode.
     */
    override suspend fun getGroupsByCategoryId(categoryId: Int): List<AkunGroupEntity> {
        return try {
            val response = client.get("$baseUrl/api/AkunGroup/Category/$categoryId")
                .body<List<AkunGroupModel>>()
            response.map { it.toEntity() }
        } catch (e: Exception) { emptyList() }
    }

    override suspend fun saveGroup(entity: AkunGroupEntity) {
        // Same write path as saveCategory, for AkunGroup.
        kirim("AkunGroup", 1) {
            client.post("$baseUrl/api/AkunGroup") {
                contentType(ContentType.Application.Json)
                setBody(entity.toModel())
            }
        }
    }

    override suspend fun saveGroupBatch(list: List<AkunGroupEntity>) {
        // One request for the whole list; the count appears in the error message.
        kirim("AkunGroup", list.size) {
            client.post("$baseUrl/api/AkunGroup/Batch") {
                contentType(ContentType.Application.Json)
                setBody(list.map { it.toModel() })
            }
        }
    }

    override suspend fun deleteGroup(id: Int) {
        // The id is placed in the path; a non-2xx reply is thrown by kirim.
        kirim("AkunGroup", 1) {
            client.delete("$baseUrl/api/AkunGroup/$id")
        }
    }

    /**
     * Same silent-empty lookup as getGroupsByCategoryId, keyed by groupId.
     */
    override suspend fun getHeadersByGroupId(groupId: Int): List<AkunHeaderEntity> {
        return try {
            // body() takes its type from the declared List<AkunHeaderModel> variable.
            val models: List<AkunHeaderModel> = client.get("$baseUrl/api/AkunHeader/Group/$groupId").body()
            models.map { it.toEntity() }
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun saveHeader(entity: AkunHeaderEntity) {
        // Single AkunHeader save through kirim, sent as JSON.
        kirim("AkunHeader", 1) {
            client.post("$baseUrl/api/AkunHeader") {
                contentType(ContentType.Application.Json)
                setBody(entity.toModel())
            }
        }
    }

    /**
     * These three bodies return Unit without any network call.
     */
    override suspend fun downloadAll() = Unit
    override suspend fun downloadDelta() = Unit
    override suspend fun uploadUnsynced() = Unit

    // ── Header ──
    override suspend fun saveHeaderBatch(list: List<AkunHeaderEntity>) =
        kirim("AkunHeader", list.size) {
            // Batch of AkunHeader rows in one POST; the count goes into the error message.
            client.post("$baseUrl/api/AkunHeader/Batch") {
                contentType(ContentType.Application.Json)
                setBody(list.map { it.toModel() })
            }
        }

    /**
     * Expression body: kirim's Unit result is returned directly.
     */
    override suspend fun deleteHeader(id: Int) =
        kirim("AkunHeader", 1) { client.delete("$baseUrl/api/AkunHeader/$id") }

    /**
     * Menjalankan [blok] lalu memeriksa status respons. Status gagal dan galat lain dibungkus
     * dalam [RemoteCoASyncException]; pembatalan diteruskan apa adanya.
     */
    private suspend fun kirim(entity: String, jumlah: Int, blok: suspend () -> HttpResponse) {
        // The response body is never read; only the status decides the outcome, and a 2xx returns
        // Unit.
        try {
            val response = blok()
            if (!response.status.isSuccess()) {
                // Example message: "Server menolak AkunGroup (3 baris): HTTP 409 Conflict".
                throw RemoteCoASyncException(
                    "Server menolak $entity ($jumlah baris): HTTP ${response.status.value} ${response.status.description}"
                )
            }
        } catch (e: RemoteCoASyncException) {
            // Keeps the status-based exception from being rewrapped by the generic catch.
            throw e
        } catch (e: CancellationException) {
            // Placed before the Exception catch so cancellation is not turned into a sync error.
            throw e
        } catch (e: Exception) {
            // The text says POST/DELETE whichever verb blok used; e is kept as the cause.
            throw RemoteCoASyncException("POST/DELETE $entity gagal: ${e.message}", e)
        }
    }

    // Pulls the account categories changed since lastVersion; any failure is logged and yields an empty list.
    override suspend fun downloadCategoryDelta(lastVersion: Long): List<AkunCategoryEntity> {
        // The same URL as the full category pull; only the lastVersion parameter makes this a
        // delta.
        val entity = "AkunCategory"
        val url = "$baseUrl/api/AkunCategory/Sync"
        val hasil: List<AkunCategoryModel> = run {
            val response: HttpResponse = try {
                client.get(url) {
                    // lastVersion is a non-null Long here, so it is always sent, even when it is
                    // 0.
                    parameter("lastVersion", lastVersion)
                }
            } catch (e: Exception) {
                val pesan = e.message ?: e::class.simpleName ?: "gagal tarik"
                println("[RemoteCoA/$entity] URL=$url Error: $pesan")
                SyncTracker.addError(entity, "download: $pesan")
                AppErrorLog.catat("pull", entity, url, pesan = pesan, exceptionName = e::class.simpleName)
                // Leaves only the run block; the mapping below then returns an empty list.
                return@run emptyList()
            }
            if (!response.status.isSuccess()) {
                val pesan = "download: HTTP ${response.status.value} ${response.status.description}"
                println("[RemoteCoA/$entity] URL=$url $pesan")
                SyncTracker.addError(entity, pesan)
                AppErrorLog.catat("pull", entity, url, response.status.value, pesan)
                return@run emptyList()
            }
            val body: List<AkunCategoryModel> = try {
                // The decode type comes from the declared List<AkunCategoryModel>.
                response.body()
            } catch (e: Exception) {
                val pesan = "gagal membaca respons (${e.message ?: e::class.simpleName})"
                println("[RemoteCoA/$entity] URL=$url $pesan")
                SyncTracker.addError(entity, pesan)
                AppErrorLog.catat("pull", entity, url, response.status.value, pesan)
                return@run emptyList()
            }
            println("[RemoteCoA/$entity] URL=$url -> ${body.size} baris")
            body
        }
        // The conversion happens after run, so the success and failure paths share one return.
        return hasil.map { it.toEntity() }
    }

    /**
     * Same pull as downloadCategoryDelta, but failures return straight from the function instead
     * of from a run block.
     */
    override suspend fun downloadGroupDelta(lastVersion: Long): List<AkunGroupEntity> {
        val entity = "AkunGroup"
        val url = "$baseUrl/api/AkunGroup/Sync"
        val response = try {
            client.get(url) { parameter("lastVersion", lastVersion) }
        } catch (e: Exception) {
            val pesan = (e.message ?: e::class.simpleName ?: "gagal tarik")
            println("[RemoteCoA/$entity] URL=$url Error: $pesan")
            SyncTracker.addError(entity, "download: $pesan")
            // The status is passed as null because no response exists when the request itself
            // threw.
            AppErrorLog.catat("pull", entity, url, null, pesan, e::class.simpleName)
            return emptyList()
        }
        if (!response.status.isSuccess()) {
            val pesan = "download: HTTP ${response.status.value} ${response.status.description}"
            println("[RemoteCoA/$entity] URL=$url $pesan")
            SyncTracker.addError(entity, pesan)
            AppErrorLog.catat("pull", entity, url, response.status.value, pesan)
            return emptyList()
        }
        val models = try {
            response.body<List<AkunGroupModel>>()
        } catch (e: Exception) {
            val pesan = "gagal membaca respons (${e.message ?: e::class.simpleName})"
            println("[RemoteCoA/$entity] URL=$url $pesan")
            SyncTracker.addError(entity, pesan)
            AppErrorLog.catat("pull", entity, url, response.status.value, pesan)
            return emptyList()
        }
        println("[RemoteCoA/$entity] URL=$url -> ${models.size} baris")
        return models.map { it.toEntity() }
    }

    /**
     * Pulls the account header delta from the remote server and maps it
     * to local entities. Any failure is logged and yields an empty list.
     */
    override suspend fun downloadHeaderDelta(lastVersion: Long): List<AkunHeaderEntity> {
        val entity = "AkunHeader"
        val url = "$baseUrl/api/AkunHeader/Sync"
        // Declared without a value and assigned once inside try; this compiles because the catch
        // branch always returns.
        val response: HttpResponse
        try {
            response = client.get(url) {
                parameter("lastVersion", lastVersion)
            }
        } catch (e: Exception) {
            val pesan = e.message ?: e::class.simpleName ?: "gagal tarik"
            println("[RemoteCoA/$entity] URL=$url Error: $pesan")
            SyncTracker.addError(entity, "download: $pesan")
            AppErrorLog.catat("pull", entity, url, pesan = pesan, exceptionName = e::class.simpleName)
            return emptyList()
        }
        if (!response.status.isSuccess()) {
            val pesan = "download: HTTP ${response.status.value} ${response.status.description}"
            println("[RemoteCoA/$entity] URL=$url $pesan")
            SyncTracker.addError(entity, pesan)
            AppErrorLog.catat("pull", entity, url, httpStatus = response.status.value, pesan = pesan)
            return emptyList()
        }
        // Same one-time assignment pattern, allowed because the catch returns before any read.
        val hasil: List<AkunHeaderModel>
        try {
            hasil = response.body<List<AkunHeaderModel>>()
        } catch (e: Exception) {
            val pesan = "gagal membaca respons (${e.message ?: e::class.simpleName})"
            println("[RemoteCoA/$entity] URL=$url $pesan")
            SyncTracker.addError(entity, pesan)
            AppErrorLog.catat("pull", entity, url, httpStatus = response.status.value, pesan = pesan)
            return emptyList()
        }
        println("[RemoteCoA/$entity] URL=$url -> ${hasil.size} baris")
        return hasil.map { it.toEntity() }
    }

    // Pulls the Akun changes since the given version from the server, logs and
    // records any failure, and converts the received models into entities.
    override suspend fun downloadAkunDelta(lastVersion: Long): List<AkunEntity> {
        // Same delta pull for Akun; the stored versions are left to the caller, and this method
        // only returns the converted rows.
        val entity = "Akun"
        val url = "$baseUrl/api/Akun/Sync"
        val response: HttpResponse = try {
            client.get(url) { parameter("lastVersion", lastVersion) }
        } catch (e: Exception) {
            // Failures are recorded and an empty list is returned instead of throwing.
            val msg = e.message ?: e::class.simpleName ?: "gagal tarik"
            println("[RemoteCoA/$entity] URL=$url Error: $msg")
            SyncTracker.addError(entity, "download: $msg")
            AppErrorLog.catat("pull", entity, url, null, msg, e::class.simpleName)
            return emptyList()
        }
        // A non-2xx reply is recorded with its status code and gives an empty delta rather than an
        // exception.
        if (!response.status.isSuccess()) {
            val detail = "download: HTTP ${response.status.value} ${response.status.description}"
            println("[RemoteCoA/$entity] URL=$url $detail")
            SyncTracker.addError(entity, detail)
            AppErrorLog.catat("pull", entity, url, response.status.value, detail)
            return emptyList()
        }
        // A 2xx whose JSON does not match List<AkunModel> is logged with its status and also gives
        // an empty list.
        val delta = try {
            response.body<List<AkunModel>>()
        } catch (e: Exception) {
            val detail = "gagal membaca respons (${e.message ?: e::class.simpleName})"
            println("[RemoteCoA/$entity] URL=$url $detail")
            SyncTracker.addError(entity, detail)
            AppErrorLog.catat("pull", entity, url, response.status.value, detail)
            return emptyList()
        }
        // Printed only on success, with the number of rows received.
        println("[RemoteCoA/$entity] URL=$url -> ${delta.size} baris")
        return delta.map { it.toEntity() }
    }
}
