package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import snr.keikopos.db.entities.AkunHeaderEntity
import snr.keikopos.models.AkunHeaderModel
import snr.keikopos.models.toEntity

class RemoteCoARepository(
    private val client: HttpClient,
    private val baseUrl: String
) : CoARepository {

    /**
     * Pulls the account header delta from the remote server and maps it
     * to local entities. Any failure is logged and yields an empty list.
     */
    override suspend fun downloadHeaderDelta(lastVersion: Long): List<AkunHeaderEntity> {
        val entity = "AkunHeader"
        val url = "$baseUrl/api/AkunHeader/Sync"
        // Assigned exactly once inside the try; every catch path returns, so it is definitely
        // assigned when the status check runs.
        val response: HttpResponse
        try {
            response = client.get(url) {
                parameter("lastVersion", lastVersion)
            }
        } catch (e: Exception) {
            // Falls back to the exception class name because some exceptions carry no message.
            val pesan = e.message ?: e::class.simpleName ?: "gagal tarik"
            println("[RemoteCoA/$entity] URL=$url Error: $pesan")
            SyncTracker.addError(entity, "download: $pesan")
            AppErrorLog.catat("pull", entity, url, err = pesan, kode = e::class.simpleName)
            return emptyList()
        }
        // Ktor does not throw on non-2xx here, so 4xx/5xx must be caught explicitly; otherwise an
        // error body would be parsed as account rows.
        if (!response.status.isSuccess()) {
            val pesan = "download: HTTP ${response.status.value} ${response.status.description}"
            println("[RemoteCoA/$entity] URL=$url $pesan")
            SyncTracker.addError(entity, pesan)
            AppErrorLog.catat("pull", entity, url, kodeHttp = response.status.value, err = pesan)
            return emptyList()
        }
        val hasil: List<AkunHeaderModel>
        // Deserialization is separated from the request so a malformed body is reported with its
        // HTTP status rather than as a network failure.
        try {
            hasil = response.body<List<AkunHeaderModel>>()
        } catch (e: Exception) {
            val pesan = "gagal membaca respons (${e.message ?: e::class.simpleName})"
            println("[RemoteCoA/$entity] URL=$url $pesan")
            SyncTracker.addError(entity, pesan)
            AppErrorLog.catat("pull", entity, url, kodeHttp = response.status.value, err = pesan)
            return emptyList()
        }
        println("[RemoteCoA/$entity] URL=$url -> ${hasil.size} baris")
        // An empty list from a successful call is indistinguishable to callers from any failure
        // above.
        return hasil.map { it.toEntity() }
    }
}
