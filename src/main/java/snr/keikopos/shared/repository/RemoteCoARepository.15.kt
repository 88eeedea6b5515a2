package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import snr.keikopos.db.entities.AkunEntity
import snr.keikopos.models.AkunModel
import snr.keikopos.models.toEntity

class RemoteCoARepository(private val client: HttpClient, private val baseUrl: String) : CoARepository {

    // Pulls the Akun changes since the given version from the server, logs and
    // records any failure, and converts the received models into entities.
    override suspend fun downloadAkunDelta(lastVersion: Long): List<AkunEntity> {
        val entity = "Akun"
        val url = "$baseUrl/api/Akun/Sync"
        // A network or client exception yields an empty list, which callers cannot tell apart from
        // "no changes since lastVersion".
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
        // A non-2xx reply still returns normally from get, so the status must be checked before
        // reading the body.
        if (!response.status.isSuccess()) {
            val detail = "download: HTTP ${response.status.value} ${response.status.description}"
            println("[RemoteCoA/$entity] URL=$url $detail")
            SyncTracker.addError(entity, detail)
            AppErrorLog.catat("pull", entity, url, response.status.value, detail)
            return emptyList()
        }
        // A body that fails to parse as a list of AkunModel is treated like a failed request: the
        // error is recorded and nothing is applied.
        val delta = try {
            response.body<List<AkunModel>>()
        } catch (e: Exception) {
            val detail = "gagal membaca respons (${e.message ?: e::class.simpleName})"
            println("[RemoteCoA/$entity] URL=$url $detail")
            SyncTracker.addError(entity, detail)
            AppErrorLog.catat("pull", entity, url, response.status.value, detail)
            return emptyList()
        }
        println("[RemoteCoA/$entity] URL=$url -> ${delta.size} baris")
        return delta.map { it.toEntity() }
    }

}
