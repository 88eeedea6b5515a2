package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

class RemoteCoARepository(
    private val client: HttpClient,
    private val baseUrl: String
) : CoARepository {

    // Downloads a list for the given entity; any failure is logged and yields an empty list.
    private suspend inline fun <reified T> tarikCoa(
        entity: String,
        url: String,
        lastVersion: Long? = null
    ): List<T> {
        val response = try {
            client.get(url) {
                // The lastVersion query parameter is sent only when a version is given; null
                // requests the full list.
                lastVersion?.let { parameter("lastVersion", it) }
            }
        } catch (e: Exception) {
            // Falls back to the exception's class name, then a fixed text, so the logged message
            // is never null.
            val pesan = e.message ?: (e::class.simpleName ?: "gagal tarik")
            println("[RemoteCoA/$entity] URL=$url Error: $pesan")
            SyncTracker.addError(entity, "download: $pesan")
            AppErrorLog.catat("pull", entity, url, errorMessage = pesan, errorClass = e::class.simpleName)
            return emptyList()
        }
        // Non-2xx responses are not thrown as exceptions here, so they are checked explicitly.
        if (!response.status.isSuccess()) {
            val pesan = "download: HTTP ${response.status.value} ${response.status.description}"
            println("[RemoteCoA/$entity] URL=$url $pesan")
            SyncTracker.addError(entity, pesan)
            AppErrorLog.catat("pull", entity, url, statusCode = response.status.value, errorMessage = pesan)
            return emptyList()
        }
        // Body decoding is guarded separately because a 2xx response can still carry a payload
        // that does not parse as List<T>; that case is also reported with the status code and
        // yields an empty list.
        return try {
            val hasil = response.body<List<T>>()
            println("[RemoteCoA/$entity] URL=$url -> ${hasil.size} baris")
            hasil
        } catch (e: Exception) {
            val pesan = "gagal membaca respons (${e.message ?: e::class.simpleName})"
            println("[RemoteCoA/$entity] URL=$url $pesan")
            SyncTracker.addError(entity, pesan)
            AppErrorLog.catat("pull", entity, url, statusCode = response.status.value, errorMessage = pesan)
            emptyList()
        }
    }

}
