package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.db.entities.AkunGroupEntity
import snr.keikopos.models.AkunGroupModel
import snr.keikopos.models.toEntity

class RemoteCoARepository(
    private val client: HttpClient,
    private val baseUrl: String
) : CoARepository {

    // Downloads the AkunGroup list from the server, logs failures, and emits the mapped entities.
    override fun getAllGroups(): Flow<List<AkunGroupEntity>> = flow {
        val entity = "AkunGroup"
        val url = "$baseUrl/api/AkunGroup/Sync"
        // Each failure path logs to console, SyncTracker and AppErrorLog with the same entity
        // name, so all three stay in step.
        val list: List<AkunGroupModel> = run {
            val response = try {
                client.get(url)
            } catch (e: Exception) {
                // The message falls back to the exception class name, then to a fixed text, so the
                // log never holds null.
                val pesan = e.message ?: e::class.simpleName ?: "gagal tarik"
                println("[RemoteCoA/$entity] URL=$url Error: $pesan")
                SyncTracker.addError(entity, "download: $pesan")
                AppErrorLog.catat("pull", entity, url, kelas = e::class.simpleName, pesan = pesan)
                // Catching here ends only the run block, not the flow: the collector still gets
                // one emission, an empty list, so a failed download cannot be told apart from a
                // server with no groups.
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
                // The status was a success here, so a body that will not parse as a list is
                // recorded with that success code.
                val pesan = "gagal membaca respons (${e.message ?: e::class.simpleName})"
                println("[RemoteCoA/$entity] URL=$url $pesan")
                SyncTracker.addError(entity, pesan)
                AppErrorLog.catat("pull", entity, url, response.status.value, pesan)
                return@run emptyList()
            }
            println("[RemoteCoA/$entity] URL=$url -> ${hasil.size} baris")
            hasil
        }
        emit(list.map { it.toEntity() })
    }

}
