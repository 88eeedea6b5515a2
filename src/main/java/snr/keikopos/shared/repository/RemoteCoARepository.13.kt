package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.isSuccess
import snr.keikopos.db.entities.AkunGroupEntity
import snr.keikopos.models.AkunGroupModel
import snr.keikopos.models.toEntity

/**
 * Reads the chart-of-accounts group delta over HTTP. Every failure is logged and recorded, then
 * becomes an empty list, so callers cannot tell "nothing changed" from "request failed".
 */
class RemoteCoARepository(
    private val client: HttpClient,
    private val baseUrl: String,
) : CoARepository {

    override suspend fun downloadGroupDelta(lastVersion: Long): List<AkunGroupEntity> {
        val entity = "AkunGroup"
        val url = "$baseUrl/api/AkunGroup/Sync"
        // Catching Exception here also catches coroutine cancellation, so a cancelled sync returns
        // an empty list instead of propagating.
        val response = try {
            client.get(url) { parameter("lastVersion", lastVersion) }
        } catch (e: Exception) {
            val pesan = (e.message ?: e::class.simpleName ?: "gagal tarik")
            println("[RemoteCoA/$entity] URL=$url Error: $pesan")
            SyncTracker.addError(entity, "download: $pesan")
            AppErrorLog.catat("pull", entity, url, null, pesan, e::class.simpleName)
            return emptyList()
        }
        // A non-2xx response still reaches here without throwing, so the status is checked
        // explicitly.
        if (!response.status.isSuccess()) {
            val pesan = "download: HTTP ${response.status.value} ${response.status.description}"
            println("[RemoteCoA/$entity] URL=$url $pesan")
            SyncTracker.addError(entity, pesan)
            AppErrorLog.catat("pull", entity, url, response.status.value, pesan)
            return emptyList()
        }
        // A body that cannot be decoded as a list of models is treated the same as a transport
        // failure.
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

}
