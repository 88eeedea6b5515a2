package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import snr.keikopos.db.entities.AkunCategoryEntity
import snr.keikopos.models.AkunCategoryModel
import snr.keikopos.models.toEntity

/**
 * Every failure is reported three ways: console, SyncTracker and AppErrorLog, all tagged with the
 * same entity name.
 */
class RemoteCoARepository(
    private val client: HttpClient,
    private val baseUrl: String
) : CoARepository {

    // Pulls the account categories changed since lastVersion; any failure is logged and yields an empty list.
    override suspend fun downloadCategoryDelta(lastVersion: Long): List<AkunCategoryEntity> {
        val entity = "AkunCategory"
        val url = "$baseUrl/api/AkunCategory/Sync"
        val hasil: List<AkunCategoryModel> = run {
            val response: HttpResponse = try {
                client.get(url) {
                    parameter("lastVersion", lastVersion)
                }
            } catch (e: Exception) {
                // Falls back to the exception class name, then a fixed text, so the logged message
                // is never null.
                val pesan = e.message ?: e::class.simpleName ?: "gagal tarik"
                println("[RemoteCoA/$entity] URL=$url Error: $pesan")
                SyncTracker.addError(entity, "download: $pesan")
                AppErrorLog.catat("pull", entity, url, errorMessage = pesan, exceptionType = e::class.simpleName)
                // return@run leaves only the run block, so a failed request still reaches the
                // mapping below and the method returns an empty list instead of throwing.
                return@run emptyList()
            }
            // Non-2xx responses are not thrown by this call, so the status is checked here before
            // decoding.
            if (!response.status.isSuccess()) {
                val pesan = "download: HTTP ${response.status.value} ${response.status.description}"
                println("[RemoteCoA/$entity] URL=$url $pesan")
                SyncTracker.addError(entity, pesan)
                AppErrorLog.catat("pull", entity, url, response.status.value, pesan)
                return@run emptyList()
            }
            val body: List<AkunCategoryModel> = try {
                response.body()
            } catch (e: Exception) {
                // A malformed body is treated like a failed download, keeping the HTTP status in
                // the log.
                val pesan = "gagal membaca respons (${e.message ?: e::class.simpleName})"
                println("[RemoteCoA/$entity] URL=$url $pesan")
                SyncTracker.addError(entity, pesan)
                AppErrorLog.catat("pull", entity, url, response.status.value, pesan)
                return@run emptyList()
            }
            println("[RemoteCoA/$entity] URL=$url -> ${body.size} baris")
            body
        }
        // Conversion runs only on decoded rows; an empty result maps to an empty list.
        return hasil.map { it.toEntity() }
    }
}
